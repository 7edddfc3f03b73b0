/*
 * Shows one of two brand guide fragments in main_container, and tapping iv_1 or iv_2 switches
 * between them. Each tap also swaps the selected and unselected brand icons loaded from
 * SkinManager. initView first removes any fragments already in the container, then adds fragment1.
 * Later switches hide the current fragment and add or show the next one, so each fragment keeps
 * its state. The click handlers pick the fragment from the fragments list, which onResume fills.
 */
package com.qualavo.health.ui.device.search.guide

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.qualavo.health.R
import com.qualavo.health.databinding.ActivitySearchGuideBinding
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_search_guide.*

/**
 *    desc   : 设备搜索向导界面
 */
@AndroidEntryPoint
class SearchGuideActivity : Hilt_SearchGuideActivity() {

    // Hilt‑provided through the viewModels delegate and returned from initVM.
    private val searchGuideViewModel : SearchGuideViewModel by viewModels()
    // The fragment now visible; commitFragment compares against it and replaces it after each
    // switch.
    private var fragment: Fragment? = null
    // 0 selects fragment1 and 1 selects fragment2 in fragments.
    private var index: Int = 0
    private val fragments: ArrayList<Fragment> = arrayListOf()
    // Lazy, so initView and the fragments list share the same instances.
    private val fragment1 by lazy { CommonGuideFragment.newInstance("JBH") }
    private val fragment2 by lazy { CommonGuideFragment.newInstance("VERPAL") }
    private val mTitles = arrayListOf<String>()

    override fun initVM(): SearchGuideViewModel {
        return searchGuideViewModel
    }

    override fun getLayoutResId(): Int = R.layout.activity_search_guide

    override fun useDataBinding(): Boolean = false

    override fun onResume() {
        super.onResume()
        fragments.add(fragment1)
        fragments.add(fragment2)
    }

    override fun initView() {
        fragment = fragment1
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Removing fragments already in the container keeps a second copy from being stacked over
        // it when the activity is recreated.
        supportFragmentManager.fragments.filter { it.id == R.id.main_container }.forEach { transaction.remove(it) }
        transaction.add(R.id.main_container, fragment!!).commit()
        iv_1.setImageDrawable(SkinManager.getInstance().getMipMap("ic_jbh_brand_selected"))
        iv_2.setImageDrawable(SkinManager.getInstance().getMipMap("ic_verpal_brand_unselected"))
        iv_1.setOnClickListener {
            index = 0
            val fragment = fragments[index]
            commitFragment(fragment)
            iv_1.setImageDrawable(SkinManager.getInstance().getMipMap("ic_jbh_brand_selected"))
            iv_2.setImageDrawable(SkinManager.getInstance().getMipMap("ic_verpal_brand_unselected"))
        }
        iv_2.setOnClickListener {
            index = 1
            val fragment = fragments[index]
            commitFragment(fragment)
            iv_1.setImageDrawable(SkinManager.getInstance().getMipMap("ic_jbh_brand_unselected"))
            iv_2.setImageDrawable(SkinManager.getInstance().getMipMap("ic_verpal_brand_selected"))
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    /**
     * commit当前的Fragment
     */
    private fun commitFragment(nextFragment: Fragment) {
        // Tapping the brand that is already shown, such as iv_1 while fragment1 is visible,
        // commits nothing.
        if (fragment != nextFragment) {
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            // The first visit adds the fragment and later visits only show it, so both fragments
            // stay in the container with one hidden.
            if (!nextFragment.isAdded) {
                fragment?.let {
                    transaction.hide(it).add(R.id.main_container, nextFragment).commit();
                }
            } else {
                fragment?.let {
                    transaction.hide(it).show(nextFragment).commit();
                }
            }
            fragment = nextFragment
        }
    }

    // Intent extra key names; this class reads none of them itself.
    companion object {
        const val SEARCH_TYPE = "search_type"
        const val DEVICE_MAC = "device_mac"
        const val DEVICE_CHIPID = "device_chipId"
        const val DEVICE_NAME = "device_name"
        const val DID = "dId"
    }
}
