/*
 * Feeds the front tutorial pager with its pages, optionally starting with an age assurance page.
 * The constructor fixes the page count, five with the age page and four without, and getItem maps
 * each pager position to a new fragment instance. When the age page is off, getItem shifts the
 * position up by one, so position 0 lands on the first front page and one position switch serves
 * both layouts.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialAgeAssuranceFragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentStatePagerAdapter {
    private static int stateOne;

    private static int stateTwo = 1;
    private final int pageCount;
    private final boolean withAgeAssurance;

    public TutorialFrontAdapter(FragmentManager fragmentManager, boolean withAgeAssurance) {
        // Behaviour 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page is moved to the resumed state.
        super(fragmentManager, 1);
        this.withAgeAssurance = withAgeAssurance;
        // Must agree with getItem: four pages span positions 1 to 4 after the shift, and five span
        // 0 to 4.
        this.pageCount = withAgeAssurance ? 5 : 4;
    }

    @Override
    public int getCount() {
        int i = 2 % 2;
        int i2 = stateOne + 27;
        int i3 = stateTwo = i2 % 128;
        int i4 = i2 % 2;
        int i5 = this.pageCount;
        int i6 = i3 + 115;
        stateOne = i6 % 128;
        int i7 = i6 % 2;
        return i5;
    }

    @Override
    public Fragment getItem(int position) {
        int i2 = 2 % 2;
        if (this.withAgeAssurance) {
            int i4 = stateOne + 67;
            stateTwo = i4 % 128;
            int i5 = i4 % 2;
        } else {
            // Without the age assurance page, positions shift past it
            position++;
        }
        if (position == 0) {
            return TutorialAgeAssuranceFragment.newInstance();
        }
        if (position == 1) {
            TutorialFront1Fragment newInstance = TutorialFront1Fragment.newInstance();
            int i6 = stateOne + 79;
            stateTwo = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return newInstance;
        } else if (position == 2) {
            return TutorialFront2Fragment.newInstance();
        } else {
            if (position == 3) {
                TutorialFront3Fragment newInstance = TutorialFront3Fragment.newInstance();
                int i7 = stateTwo + 87;
                stateOne = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                return newInstance;
            } else if (position != 4) {
                return null;
            } else {
                return TutorialFront4Fragment.newInstance();
            }
        }
    }
}
