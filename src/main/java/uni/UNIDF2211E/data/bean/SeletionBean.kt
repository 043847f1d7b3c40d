package uni.UNIDF2211E.data.bean

/** A rule page's counts in edit mode: its rules and how many of them are selected. */
data class SeletionBean(val allCount: Int, val selectCount: Int)
