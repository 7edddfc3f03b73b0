/*
 * Backs a ViewPager with a ready-made fragment list, returning the stored instance for each
 * position, and keeps only the visible page in RESUMED while the others stay at STARTED.
 */
package com.qualavo.health.ui.health.bp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonFragmentPageAdapter(fm: FragmentManager, val fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
