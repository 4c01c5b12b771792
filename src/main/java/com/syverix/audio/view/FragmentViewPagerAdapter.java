package com.syverix.audio.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Shows a fixed list of fragments as the pages of a ViewPager and hooks itself to the pager
 * (adapter and page change listener), so a caller only creates it and sets an
 * OnExtraPageChangeListener.
 * <p>
 * The fragments are added to the FragmentManager without a container id and their views are put
 * into the pager by hand. The nested pagers (MainFragmentTwo, SoundFragmentOne) pass the
 * activity's FragmentManager and share the id "viewPager" with the outer pager, so a lookup by
 * container id would find the wrong pager. A page's fragment stays added when its view leaves the
 * pager; the same view comes back when the page is shown again.
 */
public class FragmentViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final List<Fragment> fragments;
    private final FragmentManager fragmentManager;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        // A pager that is not laid out yet only requests a layout here; the pages are created in
        // its first measure pass.
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return ((Fragment) o).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            // no container id: the fragment creates its view (onCreateView gets container null)
            // and the view is added to the pager below
            fragmentManager.beginTransaction()
                    .add(fragment, fragment.getClass().getName())
                    .commitNowAllowingStateLoss();
        }
        View view = fragment.getView();
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = ((Fragment) object).getView();
        if (view != null && view.getParent() == container) {
            container.removeView(view);
        }
    }

    /**
     * The listener gets the pager's page change callbacks; it is never called from here directly.
     */
    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != onExtraPageChangeListener) {
            onExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (null != onExtraPageChangeListener) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != onExtraPageChangeListener) {
            onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }

    /**
     * Page change callbacks of the pager, forwarded with the same arguments. Override the ones
     * that are needed.
     */
    public static class OnExtraPageChangeListener {
        public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onExtraPageSelected(int position) {
        }

        /**
         * @param state 0: 空闲, 1: 开始滑动, 2: 滑动结束
         */
        public void onExtraPageScrollStateChanged(int state) {
        }
    }
}
