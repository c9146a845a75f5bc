/*
 * TabLayout that shows one image icon per ViewPager page as the tab's custom view, and applies
 * those icons again whenever the pager's adapter reports a data change. Setup links the pager,
 * then pushes a signal into cancelSubject, both right away and from an adapter DataSetObserver. A
 * main-thread subscription reacts to each signal by building an icon view for every adapter
 * position from the PageIconProvider. Subscriptions live in a CompositeDisposable that is cleared
 * on detach, after which icons are no longer refreshed.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class PersistentIconsTabLayout extends TabLayout {
    /**
     * Holds the icon-refresh subscriptions; clear() rather than dispose() leaves it usable if
     * setup runs again after reattachment.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public void setupWithViewPagerAndIconProvider(final ViewPager pager, final PageIconProvider provider) {
        setupWithViewPager(pager);
        if (pager != null && provider != null) {
            // observeOn posts each signal to the main looper, so icons are applied after the
            // current call returns, including after TabLayout has rebuilt its tabs from the
            // changed adapter.
            disposables.add(cancelSubject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        PagerAdapter adapter = pager.getAdapter();
                        if (adapter != null) {
                            // Tabs are looked up by adapter position; a position without a tab
                            // (getTabAt returns null) is skipped.
                            for (int i = 0; i < adapter.getCount(); i++) {
                                Tab tabAt = getTabAt(i);
                                if (tabAt != null) {
                                    tabAt.setCustomView(createIconView(pager.getContext(), provider.getPageIcon(i)));
                                }
                            }
                        }
                    }, e -> Timber.e(e))
            );
            cancelSubject.onNext(new Object());
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        cancelSubject.onNext(new Object());
                    }
                });
            }
        }
    }

    private static View createIconView(Context context, int icon) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(icon);
        return imageView;
    }

    PublishSubject<Object> cancelSubject = PublishSubject.create();
}
