/*
 * Feeds the passport tutorial pager with its pages, optionally opening with an age assurance page.
 * The constructor fixes the page count, five with the age page and four without, and getItem turns
 * each pager position into a new fragment. Without the age page, getItem first moves the position
 * up by one, so a single switch on positions 0 to 4 serves both layouts.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialAgeAssuranceFragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentStatePagerAdapter {
    private static int stateOne;

    private static int stateTwo = 1;
    private final int pageCount;
    private final boolean withAgeAssurance;

    public TutorialPassportAdapter(FragmentManager fragmentManager, boolean withAgeAssurance) {
        // Passes behaviour 1, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so fragments that are off
        // screen are held no further than the started state.
        super(fragmentManager, 1);
        this.withAgeAssurance = withAgeAssurance;
        // getCount returns this value, which keeps the pager from asking getItem for positions it
        // cannot map.
        this.pageCount = withAgeAssurance ? 5 : 4;
    }

    @Override
    public int getCount() {
        int i = 2 % 2;
        int i3 = stateOne + 15;
        int i2 = i3 % 128;
        stateTwo = i2;
        if (i3 % 2 == 0) {
            throw null;
        }
        int i5 = this.pageCount;
        i2 += 99;
        stateOne = i2 % 128;
        int i4 = i2 % 2;
        return i5;
    }

    @Override
    public Fragment getItem(int position) {
        int i2 = 2 % 2;
        if (this.withAgeAssurance) {
            int i3 = stateOne + 1;
            stateTwo = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        } else {
            // Without the age assurance page, positions shift past it
            position++;
        }
        if (position == 0) {
            return TutorialAgeAssuranceFragment.newInstance();
        }
        if (position == 1) {
            TutorialPassport1Fragment newInstance = TutorialPassport1Fragment.newInstance();
            int i5 = stateTwo + 51;
            stateOne = i5 % 128;
            int i6 = i5 % 2;
            return newInstance;
        } else if (position == 2) {
            TutorialPassport2Fragment newInstance = TutorialPassport2Fragment.newInstance();
            int i7 = stateOne + 91;
            stateTwo = i7 % 128;
            int i8 = i7 % 2;
            return newInstance;
        } else if (position == 3) {
            return TutorialPassport3Fragment.newInstance();
        } else {
            // Any position above 4 after the shift returns null; getCount keeps the pager below
            // that.
            if (position != 4) {
                return null;
            }
            return TutorialPassport4Fragment.newInstance();
        }
    }
}
