/*
 * Backs a RecyclerView list of book search results, with one card per SearchBook showing cover,
 * name, author, kind and intro. addAll merges a new batch into a copy of the current list: it
 * deduplicates by name plus author, places entries that match the search key, then sorts by
 * similarity to the key. The copy is then handed to updateData on the UI thread, which swaps it
 * in. The live list is read by getICount and the bind method, replaced only by updateData(ADD),
 * and emptied by clearData or updateData(CLEAR). addAll and updateData are synchronized on the
 * adapter; clearData is not.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.kdmei.huifuwang.R;
import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.data.bean.BookKindBean;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.help.Levenshtein;
import uni.UNIDF2211E.help.glide.ImageLoader;
import uni.UNIDF2211E.help.other.StringUtils;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.ui.widget.recycler.refresh.RefreshRecyclerViewAdapter;
import uni.UNIDF2211E.utils.UIUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {
    private BaseListAdapter.OnItemClickListener itemClickListener;
    /**
     * Held weakly so the adapter does not keep the activity reachable; each use calls get(), which
     * returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Live list shown by the adapter; addAll builds its replacement from a copy of this list, and
     * updateData(ADD) assigns the new reference.
     */
    private List<SearchBook> searchBooks;
    private boolean isMale = true;

    /**
     * Empties the live list in place and redraws, without the Glide onDestroy step that
     * updateData(CLEAR) performs.
     */
    public void clearData() {
        this.searchBooks.clear();
        notifyDataSetChanged();
    }

    public SubCategoryAdapter(Activity activity) {
        super(true);
        this.activityRef = new WeakReference<>(activity);
        searchBooks = new ArrayList<>();
    }


    public SubCategoryAdapter(Activity activity, boolean isMale) {
        super(true);
        this.activityRef = new WeakReference<>(activity);
        this.isMale = isMale;
        searchBooks = new ArrayList<>();
    }


    /**
     * Never mutates the live list directly. Work happens on a copy, which updateData(ADD) swaps in on
     * the UI thread. A null or empty batch changes nothing.
     */
    public synchronized void addAll(final List<SearchBook> items, final String key) {
        //按书名和作者去重后合并到当前列表的副本中
        final List<SearchBook> _searchBooks = new ArrayList<>(searchBooks);
        if (items != null && items.size() > 0) {
            saveData(items);
            List<SearchBook> newDataS = new ArrayList<>();
            // When the current list is non-empty, each item is checked for duplicates before being
            // placed; an empty list takes the whole batch after a lighter filter.
            if (_searchBooks.size() != 0) {
                for (SearchBook item : items) {
                    // Skips items whose name contains either marker phrase, or whose name or
                    // author is empty; such items are neither merged nor added.
                    if (!(item.getName().contains("没有找到你要的内容") || item.getName().contains("进行深度搜索")
                            || TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getAuthor()))
                    ) {
                        boolean isHad = false;
                        for (int i = 0, size = _searchBooks.size(); i < size; i++) {
                            SearchBook temp = _searchBooks.get(i);
                            // A match on both name and author counts as the same book, so the new
                            // item's origin name is added to the existing entry instead of adding
                            // a second row. The copy is shallow, so that entry is the same object
                            // the live list holds.
                            if (TextUtils.equals(item.getName(), temp.getName())
                                    && TextUtils.equals(item.getAuthor(), temp.getAuthor())
                            ) {
                                temp.addOrigin(item.getOriginName());
                                isHad = true;
                                break;
                            }
                        }
                        if (!isHad) {
                            newDataS.add(item);
                        }
                    }
                }
                for (SearchBook newData : newDataS) {
                    // An exact title match goes before the first entry whose name is not the key.
                    // It therefore lands after earlier exact-title hits, at the end when every
                    // entry is one.
                    if (TextUtils.equals(key, newData.getName())) {
                        for (int i = 0; i <= _searchBooks.size(); i++) {
                            if (i == _searchBooks.size() || !TextUtils.equals(key, _searchBooks.get(i).getName())) {
                                _searchBooks.add(i, newData);
                                break;
                            }
                        }
                    } else if (TextUtils.equals(key, newData.getAuthor())) {
                        for (int i = 0; i <= _searchBooks.size(); i++) {
                            SearchBook temp = i < _searchBooks.size() ? _searchBooks.get(i) : null;
                            if (temp == null || !(TextUtils.equals(key, temp.getName()) || TextUtils.equals(key, temp.getAuthor()))) {
                                _searchBooks.add(i, newData);
                                break;
                            }
                        }
                    } else {
                        _searchBooks.add(newData);
                    }
                }

            } else {
                // No deduplication is done here. The marker entries are removed through the
                // iterator from the caller's items list itself, and every remaining item is then
                // appended, including ones with an empty name or author.
                Iterator<SearchBook> iterator = items.iterator();
                while (iterator.hasNext()) {
                    SearchBook item = iterator.next();
                    if (item.getName().contains("没有找到你要的内容") || item.getName().contains("进行深度搜索")) {
                        iterator.remove();
                    }
                }
                _searchBooks.addAll(items);
            }

            // Collections.sort is stable. Order is therefore decided by name similarity to the
            // key, then by author similarity, highest first, and the positions chosen above only
            // survive among entries tied on both ratios. Each comparison recomputes the ratios.
            Collections.sort(_searchBooks, new Comparator<SearchBook>() {
                public int compare(SearchBook left, SearchBook right) {
                    //先按书名、再按作者与关键字的相似率从高到低排序
                    if (Levenshtein.getSimilarityRatio(left.getName(), key)
                            - Levenshtein.getSimilarityRatio(right.getName(), key) > 0) {
                        return -1;
                    } else if (Levenshtein.getSimilarityRatio(left.getName(), key)
                            - Levenshtein.getSimilarityRatio(right.getName(), key) < 0) {
                        return 1;
                    } else if (Levenshtein.getSimilarityRatio(left.getAuthor(), key)
                            - Levenshtein.getSimilarityRatio(right.getAuthor(), key) > 0) {
                        return -1;
                    } else if (Levenshtein.getSimilarityRatio(left.getAuthor(), key)
                            - Levenshtein.getSimilarityRatio(right.getAuthor(), key) < 0) {
                        return 1;
                    }
                    return 0;
                }
            });

            // If the activity has been collected, the sorted copy is dropped and the displayed
            // list stays as it was.
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(() -> updateData(SubCategoryAdapter.DataAction.ADD, _searchBooks));
            }
        }
    }

    private void saveData(final List<SearchBook> items) {
    }

    /**
     * The index must be below getICount(); ArrayList.get throws for anything outside that range.
     */
    public SearchBook getItemData(int index) {
        return searchBooks.get(index);
    }


    @Override
    public int getIViewType(int position) {
        // Every row uses the same view type and therefore the same layout.
        return 0;
    }

    @Override
    public int getICount() {
        return searchBooks.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindIViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        SearchBook book = searchBooks.get(pos);
        Activity activity = activityRef.get();
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The first row gets 15dp top and 10dp bottom padding, the last row 10dp and 10dp, and the
        // others 10dp and 15dp. With a single row, the first-row branch wins. Left and right stay
        // at 13dp and 15dp in every case.
        if (pos == 0) {
            myHolder.itemView.setPadding(//左上右下
                    UIUtil.dip2px(activity, 13),
                    UIUtil.dip2px(activity, 15),
                    UIUtil.dip2px(activity, 15),
                    UIUtil.dip2px(activity, 10));
        } else if (pos == getICount() - 1) {
            myHolder.itemView.setPadding(//左上右下
                    UIUtil.dip2px(activity, 13),
                    UIUtil.dip2px(activity, 10),
                    UIUtil.dip2px(activity, 15),
                    UIUtil.dip2px(activity, 10));
        } else {
            myHolder.itemView.setPadding(//左上右下
                    UIUtil.dip2px(activity, 13),
                    UIUtil.dip2px(activity, 10),
                    UIUtil.dip2px(activity, 15),
                    UIUtil.dip2px(activity, 15));
        }

        // The listener receives the position captured at bind time, that is, the row index as of
        // the last bind.
        myHolder.flContent.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, pos);
            }
        });

        // Cover loading is skipped while the activity is finishing; both the placeholder and the
        // error image use the default cover.
        if (!activity.isFinishing()) {
            ImageLoader.load(activity, book.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(myHolder.ivCover);
        }

        myHolder.tvName.setText(book.getName());
        myHolder.tvAuthor.setText(book.getAuthor());
        BookKindBean bookKindBean = new BookKindBean(book.getKind());
        // The kind line is hidden when it is blank after trimming; otherwise square brackets are
        // removed, e.g. "[Fantasy]" becomes "Fantasy".
        if (StringUtils.isTrimEmpty(bookKindBean.getKind())) {
            myHolder.tvKind.setVisibility(View.GONE);
        } else {
            myHolder.tvKind.setVisibility(View.VISIBLE);
            myHolder.tvKind.setText(bookKindBean.getKind().replace("[", "").replace("]", ""));
        }
        // The intro is hidden when blank after trimming; otherwise it is shown after HTML
        // formatting and a trim.
        if (StringUtils.isTrimEmpty(book.getIntro())) {
            myHolder.tvIntroduce.setVisibility(View.GONE);
        } else {
            myHolder.tvIntroduce.setText(StringUtils.formatHtml(book.getIntro()).trim());
            myHolder.tvIntroduce.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateIViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenlei_child, parent, false);
        return new MyViewHolder(view);
    }

    public enum DataAction {ADD, CLEAR}

    /**
     * ADD replaces the list reference with the given list, which later addAll calls copy from.
     * CLEAR does nothing on an already empty list. Otherwise it calls onDestroy on the activity's
     * Glide request manager, ignoring any exception, then clears the list in place and redraws.
     */
    public synchronized void updateData(SubCategoryAdapter.DataAction action, List<SearchBook> items) {
        switch (action) {
            case ADD:
                this.searchBooks = items;    //添加数据
                notifyDataSetChanged();
                break;
            case CLEAR:
                if (!this.searchBooks.isEmpty()) {
                    try {
                        Glide.with(activityRef.get()).onDestroy();
                    } catch (Exception ignored) {
                    }
                    this.searchBooks.clear();   //清空数据
                    notifyDataSetChanged();
                }
                break;
        }

    }

    public void setItemClickListener(BaseListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewGroup flContent;
        NiceImageView ivCover;
        TextView tvName;
        TextView tvAuthor;
        TextView tvKind;
        TextView tvIntroduce;

        public MyViewHolder(View convertView) {
            super(convertView);
            flContent = convertView.findViewById(R.id.fl_content);
            ivCover = convertView.findViewById(R.id.iv_cover);
            tvName = convertView.findViewById(R.id.tv_name);
            tvAuthor = convertView.findViewById(R.id.tv_author);
            tvKind = convertView.findViewById(R.id.tv_kind);
            tvIntroduce = convertView.findViewById(R.id.tv_introduce);
        }

    }
}
