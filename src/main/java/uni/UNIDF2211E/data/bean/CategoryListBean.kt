package uni.UNIDF2211E.data.bean

/** The server's category list: the male and the female categories, each with its book count. */
class CategoryListBean {
    var male: List<MaleBean> = emptyList()
    var female: List<MaleBean> = emptyList()

    /** One category (of either list). */
    class MaleBean(@JvmField var name: String = "", @JvmField var bookCount: Int = 0)
}
