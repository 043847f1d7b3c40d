package uni.UNIDF2211E.model

/** The text of the open chapter, ready for the read view; [chaptersSize] is the book's count. */
data class TextChapter(
    val position: Int,
    val title: String,
    val text: String,
    val chaptersSize: Int
)
