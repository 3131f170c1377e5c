package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the pager2banner library's Banner: pages through an adapter with ViewPager2, shows
 * the current page on an IndicatorView and, while auto-play is on, turns the page every few seconds.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;
    private final ViewPager2 pager;
    private IndicatorView indicator;
    private boolean autoPlay = true;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // From the last page, this jumps back to page 0 by a normal ViewPager2 scroll back
                // across the pages. The pager2banner library instead loops endlessly by default.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        int height = (int) (20 * getResources().getDisplayMetrics().density);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        showPage();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(nextPage);
        if (autoPlay && isAttachedToWindow()) postDelayed(nextPage, AUTO_PLAY_MS);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showPage();
            }
        });
        showPage();
        return this;
    }

    private void showPage() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (indicator != null) indicator.show(pager.getCurrentItem(), adapter == null ? 0 : adapter.getItemCount());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
