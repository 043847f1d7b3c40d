package uni.UNIDF2211E.data.bean;

/** One book of a bundled category list (assets extraData/<name>.json, f_<name>.json). */
public class LocalTypeBean {
    public String name;
    public String author;
    public String bookUrl;
    public String latestChapterTitle;
    public String coverUrl;
    public String intro;
    public long time;
    public String kind;
    public String status;
}
