package uni.UNIDF2211E.data.bean

/** A book's kind text as a list row shows it. */
class BookKindBean(val kind: String?)
