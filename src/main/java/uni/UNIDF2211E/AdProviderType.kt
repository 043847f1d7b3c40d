package uni.UNIDF2211E

/** The ad providers a splash request can go to. */
enum class AdProviderType(val type: String) {
    GDT("gdt"),
    KS("ks"),
    TAKU("taku")
}
