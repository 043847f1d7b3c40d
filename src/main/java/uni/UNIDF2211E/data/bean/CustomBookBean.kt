package uni.UNIDF2211E.data.bean

/** A featured book of the bundled lists (banner and ranking assets). */
class CustomBookBean {
    var title: String = ""
    var author: String? = null
    var img: String? = null
    var tag: String? = null
    var desc: String? = null
}
