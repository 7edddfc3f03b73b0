/*
 * Shows a three-column grid of device types for one brand group and sends the user to the matching
 * pairing screen. The TYPE1 argument picks the group, and startObserve filters the view model's
 * deviceType list by dbrand before handing it to GuideAdapter. Tapping a cell marks it selected
 * and stores its code and id in mType and dId. The start button reads those fields to open
 * DeviceBindingActivity or DeviceAddActivity, or SearchDeviceActivity when Bluetooth is on, and a
 * success result from any of them closes this screen. The unable-to-connect link opens a help page
 * chosen by the app language.
 */
package com.qualavo.health.ui.device.search.guide

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.DeviceTypeData
import com.qualavo.health.ui.device.search.DeviceAddActivity
import com.qualavo.health.ui.device.search.DeviceBindingActivity
import com.qualavo.health.ui.device.search.SearchDeviceActivity
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.utils.AnimUtil
import com.qualavo.health.utils.SPUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.hjq.base.BaseActivity.OnActivityCallback
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeImageView
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.getDp
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt entry point, so the viewModels() delegate below can build SearchGuideViewModel with
 * injected dependencies.
 */
@AndroidEntryPoint
class CommonGuideFragment : Hilt_CommonGuideFragment() {

    companion object {
        /**
         * Bundle key for the brand group. Only the values "JBH" and "VERPAL" fill the grid in
         * startObserve; any other value leaves the adapter empty.
         */
        const val TYPE1 = "type1"

        @JvmStatic
        fun newInstance(type: String): CommonGuideFragment {
            val args = Bundle()
            args.putString(TYPE1, type)
            val fragment = CommonGuideFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Scoped to this fragment; its deviceType LiveData supplies the grid's items.
     */
    private val searchGuideViewModel: SearchGuideViewModel by viewModels()

    /**
     * Code of the selected device type, kept as a string. It is null until a cell is tapped and is
     * parsed with toInt() when the start button is pressed.
     */
    private  var mType:String? = null

    /**
     * Id of the selected device type, passed as the dId extra to whichever screen opens next.
     */
    private var dId:Int? = null

    private var mAdapter:GuideAdapter? = null

    /**
     * Brand group read from the arguments; startObserve filters the device list by it.
     */
    private var mType1:String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_guide
    }

    override fun initData() {
    }


    override fun initVM(): SearchGuideViewModel {
        return searchGuideViewModel
    }

    override fun initView() {
        mType1 = arguments?.getString(TYPE1);
        // Three columns with vertical scrolling; a staggered layout lets cells of different
        // heights pack together.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.guideRv)?.layoutManager = layoutManager
        mAdapter = GuideAdapter(R.layout.rv_guide_adapter_item).apply {
            addChildClickViewIds(R.id.iv_guideView)//可以通过本方法自由添加需要响应点击事件的控件ID
        }
        // Makes the help link and start button visible, then makes the tapped item the only
        // selected one. For example, tapping position 2 of five items sets selected to true only
        // at index 2 and copies that item's code and id into mType and dId.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            findViewById<TextView>(R.id.tv_disconnect)?.visibility = View.VISIBLE
            findViewById<ShapeButton>(R.id.startSearchBtn)?.visibility = View.VISIBLE
            val data = adapter.data as ArrayList<DeviceTypeData>
            for (i in data.indices) {
                data[i].selected = i == position
                if (i == position){
                    mType = data[i].code
                    dId = data[i].id
                }
            }
            // A full refresh is needed because the previously selected cell must also redraw its
            // stroke.
            adapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.guideRv)?.adapter = mAdapter
        findViewById<ShapeButton>(R.id.startSearchBtn)?.setOnClickListener {
            Logger.d("mType = $mType")
            // Dispatches on the numeric code. SOS goes to binding, the two chair codes go to
            // DeviceAddActivity and every other code goes through a Bluetooth scan. A null mType
            // matches no code and takes the else branch.
            when (mType?.toInt()) {
                DeviceEnum.SOS.code -> {
                    val intent = Intent(requireActivity(), DeviceBindingActivity::class.java)
                    intent.putExtra("dtype",mType?.toInt())
                    intent.putExtra("dId",dId)
                    // A result code of -1 equals Activity.RESULT_OK. On success the host activity
                    // reports RESULT_OK to its own caller before this screen finishes.
                    startActivityForResult(intent, object : OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (-1 == resultCode) {
                                requireActivity().setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
                }
                // FNCHAIR and VERPALCHAIR share the same flow into DeviceAddActivity, with the
                // same extras and the same result handling.
                DeviceEnum.FNCHAIR.code -> {
                    val intent = Intent(requireActivity(), DeviceAddActivity::class.java)
                    intent.putExtra("dtype",mType?.toInt())
                    intent.putExtra("dId",dId)
                    startActivityForResult(intent, object : OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (-1 == resultCode) {
                                requireActivity().setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
                }
                DeviceEnum.VERPALCHAIR.code -> {
                    val intent = Intent(requireActivity(), DeviceAddActivity::class.java)
                    intent.putExtra("dtype",mType?.toInt())
                    intent.putExtra("dId",dId)
                    startActivityForResult(intent, object : OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (-1 == resultCode) {
                                requireActivity().setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
                }
                else -> {
                    // Scanning needs Bluetooth enabled, so when it is off the user is only told to
                    // turn it on and nothing is launched.
                    if (!BleManager.getInstance().isBlueEnable()) {
                        toast(R.string.str_open_ble)
                    } else {
                        val intent = Intent(requireActivity(), SearchDeviceActivity::class.java)
                        // This path passes the code as the raw string under search_type, not as an
                        // int under dtype.
                        intent.putExtra("search_type", mType)
                        intent.putExtra("dId",dId)
                        startActivityForResult(intent, object : OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                // Unlike the other branches, this one sets no result on the host
                                // activity before finishing.
                                if (-1 == resultCode) {
                                    finish()
                                }
                            }
                        })
                    }
                }
            }

        }
        findViewById<TextView>(R.id.tv_disconnect)?.setOnClickListener {
            // The language code of the app's chosen locale selects the help page. Any language
            // without its own branch falls through to the else page.
            val appLanguage = MultiLanguages.getAppLanguage(this@CommonGuideFragment.requireContext())
            when (appLanguage.language) {
                Locale.CHINA.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/unlink",getString(R.string.str_unable_connect))
                }

                Locale.ENGLISH.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/en/unlink",getString(R.string.str_unable_connect))
                }

                Locale.JAPANESE.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/ja/unlink",getString(R.string.str_unable_connect))
                }

                Locale.KOREAN.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/ko/unlink",getString(R.string.str_unable_connect))
                }

                LocaleContract.getPortugalLocale().language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/pt/unlink",getString(R.string.str_unable_connect))
                }

                LocaleContract.getSpainLocale().language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/es/unlink",getString(R.string.str_unable_connect))
                }

                Locale.GERMANY.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/de/unlink",getString(R.string.str_unable_connect))
                }
                LocaleContract.getRussiaLocale().language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/ru/unlink",getString(R.string.str_unable_connect))
                }

                Locale.FRANCE.language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/fr/unlink",getString(R.string.str_unable_connect))
                }

                LocaleContract.getArabicLocale().language -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/app/ar/unlink",getString(R.string.str_unable_connect))
                }
                else -> {
                    BrowserActivity.start(requireContext(),"http://source.vendor.example/en/unlink",getString(R.string.str_unable_connect))
                }
            }

        }


    }

    override fun startObserve() {
        // The error and success checks are independent, so a single value carrying both shows the
        // toast and still updates the list.
        searchGuideViewModel.deviceType.observe(this){
            if(it.isError != null){
                toast(it.isError)
            }
            if(it.isSuccess != null){
                // Keeps only device types whose dbrand matches the group: 2 for JBH and 3 for
                // VERPAL. setNewInstance replaces the adapter's list with the filtered copy. For
                // example, items with dbrand 2, 3, 2 give two cells for JBH and one for VERPAL.
                when (mType1) {
                    "JBH" -> {
                        val mDeviceTypeData = ArrayList<DeviceTypeData>()
                        for (deviceTypeData in it.isSuccess) {
                            if (deviceTypeData.dbrand == 2) {
                                mDeviceTypeData.add(deviceTypeData)
                            }
                        }
                        mAdapter?.setNewInstance(mDeviceTypeData)
                    }
                    "VERPAL" -> {
                        val mDeviceTypeData = ArrayList<DeviceTypeData>()
                        for (deviceTypeData in it.isSuccess) {
                            if (deviceTypeData.dbrand == 3) {
                                mDeviceTypeData.add(deviceTypeData)
                            }
                        }
                        mAdapter?.setNewInstance(mDeviceTypeData)
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it can reach requireContext and pass the fragment to Glide. layoutRes is the
     * item layout that holds guideTitle and iv_guideView.
     */
    inner class GuideAdapter(private val layoutRes:Int): BaseQuickAdapter<DeviceTypeData, BaseViewHolder>(layoutRes) {

        /**
         * Binds one device type: a localized title, the image and a stroke that shows whether the
         * item is selected.
         */
        override fun convert(holder: BaseViewHolder, item: DeviceTypeData) {
            // Each listed language reads its own name field from the item. No branch sets
            // guideTitle for any other language.
            val appLanguage = MultiLanguages.getAppLanguage(requireContext())
            when (appLanguage.language) {
                Locale.CHINA.language -> {
                    holder.setText(R.id.guideTitle, item.name)
                }

                Locale.ENGLISH.language -> {
                    holder.setText(R.id.guideTitle, item.ename)
                }

                Locale.JAPANESE.language -> {
                    holder.setText(R.id.guideTitle, item.janame)
                }

                Locale.KOREAN.language -> {
                    holder.setText(R.id.guideTitle, item.koname)
                }

                LocaleContract.getPortugalLocale().language -> {
                    holder.setText(R.id.guideTitle, item.ptname)
                }

                LocaleContract.getSpainLocale().language -> {
                    holder.setText(R.id.guideTitle, item.esname)
                }

                Locale.GERMANY.language -> {
                    holder.setText(R.id.guideTitle, item.dename)
                }
                LocaleContract.getRussiaLocale().language -> {
                    holder.setText(R.id.guideTitle, item.runame)
                }

                Locale.FRANCE.language -> {
                    holder.setText(R.id.guideTitle, item.frname)
                }

                LocaleContract.getArabicLocale().language -> {
                    holder.setText(R.id.guideTitle, item.arname)
                }
            }

            // Tying Glide to the fragment makes image loads follow the fragment's lifecycle.
            Glide.with(this@CommonGuideFragment).load(item.image).into(holder.getView<ImageView>(R.id.iv_guideView))

            // This is the same view that receives the image. Both states draw a stroke of width 4,
            // so only the stroke colour marks the selected cell.
            val view = holder.getView<ShapeImageView>(R.id.iv_guideView)
            if (item.selected) {
                view.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#33D16D"))
                    .setStrokeWidth(4)
                    .intoBackground()
            } else {
                view.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#E7F5F6"))
                    .setStrokeWidth(4)
                    .intoBackground()
            }
        }

    }

    //简单使用
    fun showHighlightSteps(view: View) {
        // Overlays a highlight on view, padded by 4dp on each side, with the tip placed above it
        // and aligned to its start, offset by an 8dp margin. Back presses are consumed while the
        // overlay shows.
        HighlightPro.with(this)
            .setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightView(view)
                    .setHighlightShape(RectShape(4f.getDp(), 4f.getDp(), 6F))
                    .setHighlightHorizontalPadding(4f.getDp())
                    .setHighlightVerticalPadding(4f.getDp())
                    .setConstraints(Constraints.StartToStartOfHighlight + Constraints.BottomToTopOfHighlight)
                    .setMarginOffset(MarginOffset(8.getDp()))
                    .setTipViewDisplayAnimation(AnimUtil.scaleAnimation)
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {

            }
            .setOnDismissCallback {
                // Dismissing the overlay saves "1" under the searchfrist key and then clicks the
                // highlighted view, so the dismissal also runs that view's click action.
                SPUtil.putString(requireContext(), "searchfrist", "1")
                view.performClick()
            }
            .interceptBackPressed(true)
            .show()
    }
}
