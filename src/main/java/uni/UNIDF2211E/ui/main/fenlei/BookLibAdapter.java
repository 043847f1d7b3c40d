/*
 * Supplies a view pager with a fixed list of fragments and their tab titles, both matched by
 * position.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookLibAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> data;

    public BookLibAdapter(FragmentManager fm, String[] titles, List<Fragment> data) {
        super(fm);
        this.titles = titles;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as data, because getCount comes from data; a
        // shorter array throws for the positions it lacks.
        return titles[position];
    }

}
