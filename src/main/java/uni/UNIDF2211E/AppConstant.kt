package uni.UNIDF2211E

import androidx.annotation.StringDef

object AppConstant {

    /** The sort of a category's book list, as the book API takes it. */
    @StringDef("hot", "reputation", "new", "over")
    @Retention(AnnotationRetention.SOURCE)
    annotation class CateType
}
