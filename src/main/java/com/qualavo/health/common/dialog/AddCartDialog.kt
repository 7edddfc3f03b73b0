/*
 * Shows a bottom dialog where the user picks one size (psize) and one color (pcolor) variant from
 * dataList, sets a quantity, and then adds to cart or buys now. The Builder's init splits the
 * variants into two option lists, each shown in its own grid. Tapping an option in one grid marks
 * the options in the other grid that have no matching variant as out. updateData then finds the
 * variant that matches both selected options and refreshes the description, image, price and
 * selectGood. Quantity changes, from the +/- buttons or from typing, also run through updateData.
 * The add-cart and buy buttons pass selectGood to the listener only after a variant has been
 * matched.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.CommonBean
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.SoftKeyBoardListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger

class AddCartDialog {

    /**
     * Callbacks that receive the dialog, the raw quantity text and the matched variant; none of
     * them fires until setOnListener has stored a listener.
     */
    interface OnListener {
        /**
         * Called from updateData each time the selected size and color match a variant; version
         * carries the size, and unit is taken from that variant.
         */
        fun showGood(
            dialog: BaseDialog?,
            version: String?,
            color: String?,
            num: String?,
            unit: String?,
            good: ProductDesInfo
        )

        /**
         * Called on the add-cart tap only when selectGood is set; num is the field text as typed
         * and is not parsed here.
         */
        fun addCart(dialog: BaseDialog?, num: String?, goodsDes: ProductDesInfo)

        fun buyNow(dialog: BaseDialog?, num: String?, goodsDes: ProductDesInfo)
    }

    /**
     * dataList holds every variant. data and goodsNum preselect a variant and its quantity, but
     * only when both are non-null. goods supplies the fallback price and image when nothing is
     * preselected.
     */
    class Builder
    /**
     * dataList：接口返回数据
     * data：选择的默认数据为null或具体Item
     */
        (context: Context,goods: ProductInfo, private val dataList: ArrayList<ProductDesInfo>?,data : ProductDesInfo?,goodsNum : Int?) :
        BaseDialog.Builder<Builder>(context),ToastAction{
        // mAdapter1 drives the size grid rv1 and mAdapter2 the color grid rv2; updateData reads
        // the select flags of both together.
        private var mAdapter1: CommonAdapter? = null
        private var mAdapter2: CommonAdapter? = null

        // Each view is looked up on first use, which comes after setContentView in init has
        // inflated the layout.
        private val close: ImageView? by lazy { findViewById(R.id.iv_close) }
        private val ivGood: ImageView? by lazy { findViewById(R.id.iv_goods_icon) }
        private val rv1: RecyclerView? by lazy { findViewById(R.id.rv_specifications) }
        private val rv2: RecyclerView? by lazy { findViewById(R.id.rv_colors) }
        private val num: EditText? by lazy { findViewById(R.id.et_amount) }
        private val reduce: ImageView? by lazy { findViewById(R.id.iv_reduce) }
        private val add: ImageView? by lazy { findViewById(R.id.iv_add) }
        private val addCart: ShapeButton? by lazy { findViewById(R.id.sb_add_cart) }
        private val buy: ShapeButton? by lazy { findViewById(R.id.sb_bug) }
        private val goodsDes: TextView? by lazy { findViewById(R.id.tv_goods_des) }
        private val goodPrice: TextView? by lazy { findViewById(R.id.tv_good_price) }


        // 选择的版本
        private var versionDataList: MutableList<CommonBean>? = null
        // 选择的颜色
        private var colorDataList: MutableList<CommonBean>? = null

        // 选择的商品
        private var selectGood: ProductDesInfo? = null

        // Holds the last text seen by the quantity watcher; while it is still null, a keyboard
        // hide leaves the field alone.
        private var str:String? = null

        // Stays null until setOnListener is called, and every call through it is made with ?. so
        // it is skipped while null.
        private var mListener: OnListener? = null


        // The steps run in this order for a reason: the layout must be set before any lazy view is
        // touched, the option lists must exist before initRv hands them to the adapters, and the
        // preselection runs after initRv because it walks the adapters' data.
        init {

             setContentView(R.layout.dialog_add_cart)

             setAnimStyle(AnimAction.ANIM_BOTTOM)

             reduce?.setImageDrawable(SkinManager.getInstance().getMipMap("ic_reduce_unclick"))
             add?.setImageDrawable(SkinManager.getInstance().getMipMap("ic_add"))

            // 选择规格列表
           Logger.d("devlog dataList = ${Gson().toJson(dataList)}")
            // Each variant adds its size to v1List and its color to v2List, both unselected and
            // available, so a size shared by several variants appears more than once here.
            val v1List = ArrayList<CommonBean>()
            val v2List = ArrayList<CommonBean>()
            if (!dataList.isNullOrEmpty()){
                dataList?.forEachIndexed { _, it ->
                    v1List.add( CommonBean(it.psize,false,false))
                    v2List.add( CommonBean(it.pcolor,false,false))
                }
            }
            // Passing through a HashSet drops entries that CommonBean treats as equal and does not
            // keep dataList order, so the grid order can differ from the variant order.
            versionDataList = v1List.toHashSet().toMutableList()
            colorDataList = v2List.toHashSet().toMutableList()

            initRv()
            // Taps on these five views are routed to onClick below.
            setOnClickListener(close,reduce,add,addCart,buy)

             // 获取软键盘高度
             activity?.let { act ->
                 SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(act,
                     { height ->
                         Logger.d("devlog 键盘弹出 = " + height + " ")
                     }) { height ->
                     Logger.d("devlog 键盘隐藏 = " + height + " ")
                     Logger.d("devlog 键盘隐藏 str = " + str + " ")

                     if (str != null){
                         if (str!!.isEmpty() || str == "0"){
                             // This setText also fires the watcher, which then calls updateData
                             // with quantity 1; setSelection(1) puts the cursor after the single
                             // digit.
                             num?.setText("1")
                             num?.setSelection(1)
                             reduce?.setImageResource(R.mipmap.ic_reduce_unclick)
                         }
                     }
                 }
             }
             num?.addTextChangedListener(object : TextWatcher {
                 override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                 }

                 override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                 }

                 // Empty text or "0" is stored in str but skips updateData, so the price keeps the
                 // previous quantity until the keyboard-hide reset. For example, typing "3"
                 // switches the reduce icon to its active state and reprices at price × 3.
                 override fun afterTextChanged(s: Editable?) {
                     str = s.toString()
                     if (!str.isNullOrEmpty() && str != "0"){
                         if (str!!.toInt() == 1){
                             reduce?.setImageResource(R.mipmap.ic_reduce_unclick)
                         }else if (str!!.toInt() > 1){
                             reduce?.setImageResource(R.mipmap.ic_reduce_click)
                         }
                         updateData()
                     }
                 }
             })

             // 清除并更新默认状态
                val v1 = data
                // Preselection needs both a variant and a quantity; if either is missing, the else
                // branch shows the base product instead.
                val v2 = goodsNum
                if (v1 != null && v2 != null) {
                    // The size loop is nested inside the color loop, so the size bead equal to
                    // v1.psize and the color bead equal to v1.pcolor are marked selected. If the
                    // color grid is empty, nothing gets marked.
                    mAdapter1?.data?.forEach { u: CommonBean ->
                        mAdapter2?.data?.forEach { u2 ->
                            if (u.value == v1.psize){
                                u.select = true
                            }
                            mAdapter1?.notifyDataSetChanged()
                            if (u2.value == v1.pcolor){
                                u2.select = true
                            }
                            mAdapter2?.notifyDataSetChanged()
                        }
                    }
                    // For example, with size "S", color "red" and quantity 2 this reads
                    // "已选：S,red,x2".
                    goodsDes?.text = "已选：" + v1.psize + "," + v1.pcolor + ",x" + v2
                    // Shows the line total, for example 12.5 × 2 = 25, formatted through
                    // floatToBigDecimal.
                    goodPrice?.text = (v1.price * v2).floatToBigDecimal()
                    // image holds comma-separated URLs, and only the first one is loaded.
                    ivGood?.let { Glide.with(context).load(v1.image.split(",").toMutableList()[0]).into(it) }
                    // Setting the text fires the watcher, which runs updateData against the beads
                    // marked above.
                    num?.setText(v2.toString())

                    // Setting this directly lets add-cart and buy work at once, without another
                    // tap.
                    selectGood = v1
                } else {
                    // With no preselection, the base product price is shown without multiplying by
                    // any quantity.
                    goodPrice?.text = goods.price.floatToBigDecimal()
                    ivGood?.let { Glide.with(context).load(goods.image.split(",").toMutableList()[0]).into(it) }
                }
        }

        private fun initRv() {
            mAdapter1 = CommonAdapter(R.layout.rv_common_item).apply {
                // Both grids use three columns that scroll vertically.
                val layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                rv1?.layoutManager = layoutManager
                this.addChildClickViewIds(R.id.root)
                // Single choice: the tapped position becomes selected and every other bead is
                // cleared.
                this.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.root -> {
                            var selectBean: CommonBean? = null
                            val datas = adapter.data as ArrayList<CommonBean>
                            for (i in 0 until datas.size) {
                                if (i == position) {
                                    selectBean = datas[i]
                                    datas[i].select = true
                                } else {
                                    datas[i].select = false
                                }
                            }
                            adapter.notifyDataSetChanged()
                            // After a size is picked, the color grid is narrowed to the colors
                            // this size exists in, and then the matching variant is looked up.
                            updateColorAdapter(selectBean)
                            updateData()
                        }
                    }
                }

                rv1?.adapter = this
                // versionDataList is handed to the adapter here, and updateSizeAdapter later flips
                // flags on these same items before setList.
                this.setNewInstance(versionDataList)
            }

            // 选择颜色列表
            mAdapter2 = CommonAdapter(R.layout.rv_common_item).apply {
                val layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                rv2?.layoutManager = layoutManager
                this.addChildClickViewIds(R.id.root)
                this.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.root -> {
                            var selectBean: CommonBean? = null
                            val datas = adapter.data as ArrayList<CommonBean>
                            for (i in 0 until datas.size) {
                                if (i == position) {
                                    datas[i].select = true
                                    selectBean = datas[i]
                                } else {
                                    datas[i].select = false

                                }
                            }
                            adapter.notifyDataSetChanged()
                            // This mirrors the size grid: after a color is picked, sizes that
                            // don't exist in that color are marked out.
                            updateSizeAdapter(selectBean)
                            updateData()
                        }
                    }
                }

                rv2?.adapter = this
                this.setNewInstance(colorDataList)
            }

        }

        /**
         * 刷新选择规格列表
         */
        private fun updateSizeAdapter(data: CommonBean?) {
            Logger.d("devlog data = ${Gson().toJson(data)}")
            // Collects the variants of the chosen color. Sizes outside that set are deselected and
            // marked out. For example, with variants (S,red) and (M,blue), picking blue marks S
            // out, and if S had been selected, M is auto-selected below.
            val list = ArrayList<ProductDesInfo>()
            dataList?.forEach {
                if (it.pcolor == data?.value) {
                    list.add(it)
                }
            }
            Logger.d("devlog list = ${Gson().toJson(list)}")
            val list2 = list.map { it.psize } // 当前颜色下 所有的尺寸集合
            Logger.d("devlog list2 = ${Gson().toJson(list2)}")
            versionDataList?.let {
                if (list2 != null) {
                    it.forEach { u ->
                        if (list2.contains(u.value)) {
                            u.out = false
                        } else {
                            u.select = false
                            u.out = true
                        }
                    }
                }
                // list3 is computed once before the loop, so when no size is left selected, only
                // the first available size gets selected.
                val list3 = it.filter { u -> u.select }

                Logger.d("devlog list3 = ${Gson().toJson(list3)}")
                var flag = true
                it.forEach { u ->
                    if (list3.size == 0) {
                        if (!u.out && flag) {
                            u.select = true
                            flag = false
                        }
                    }
                }
            }
           Logger.d("devlog versionDataList = ${Gson().toJson(versionDataList)}")
            // Pushes the changed flags back to the adapter so the beads redraw.
            mAdapter1?.setList(versionDataList)

        }

        /**
         * 刷新选择颜色列表
         */
        private fun updateColorAdapter(data: CommonBean?) {
            // Collects the variants of the chosen size; colors outside that set are deselected and
            // marked out, and if none stays selected, the first available color is selected.
            val list = ArrayList<ProductDesInfo>()
            dataList?.forEach {
                if (it.psize == data?.value) {
                    list.add(it)
                }
            }
            Logger.d("devlog list = ${Gson().toJson(list)}")
            val list2 = list.map { it.pcolor } // 当前尺寸下 所有的颜色集合
            colorDataList?.let {
                list2.let { l2 ->
                    it.forEach { u ->
                        if (l2.contains(u.value)) {
                            u.out = false
                        } else {
                            u.select = false
                            u.out = true

                        }
                    }
                }
                val list3 = it.filter { u -> u.select }
                var flag = true
                it.forEach { u ->
                    if (list3.size == 0) {
                        if (!u.out && flag) {
                            u.select = true
                            flag = false
                        }
                    }
                }
            }
            Logger.d("devlog colorDataList = ${Gson().toJson(colorDataList)}")
            mAdapter2?.setList(colorDataList)

        }

        /**
         * 检查选择服务是否存在
         */
        private fun checkProductInfo(data1: CommonBean?, data2: CommonBean?): Boolean {
            // Returns true when some variant matches both the size and the color; returns false if
            // either bean is null or dataList is null.
            var isHave = false
            dataList?.forEach {
                if (data1 != null && data2 != null) {
                    if (it.psize == data1.value && it.pcolor == data2.value) {
                        isHave = true
                    }
                }

            }
            return isHave
        }

        /**
         * 更新数据
         */
        private fun updateData() {
            // Tries every size × color pair and acts only on the pair where both are selected. If
            // no variant matches that pair, only the description changes, and the image, price and
            // selectGood keep their earlier values.
            mAdapter1?.data?.forEach { u ->
                mAdapter2?.data?.forEach{ u2 ->
                    if (u.select && u2.select) {
                        goodsDes?.text = "已选：" + u.value + "," + u2.value + ",x" + num?.text
                        dataList?.forEach{ r->
                            if (r.psize == u.value && r.pcolor == u2.value) {
                                val imgList = r.image.split(",").toMutableList()
                                // ivGood is dereferenced with !!, so this line needs iv_goods_icon
                                // to be present in the layout.
                                Glide.with(context).load(imgList[0]).into(ivGood!!)
                                // Quantity text that can't be parsed is priced as 1; for example,
                                // 9.9 × 3 gives 29.7 before formatting.
                                goodPrice?.text = (r.price * (num?.text.toString().toFloatOrNull() ?: 1f)).floatToBigDecimal()
                                selectGood = r
                                mListener?.showGood(dialog,u.value,u2.value,num?.text.toString(),r.unit,r)
                            }
                        }
                    }
                }
            }
        }
        // Compares the tapped view by identity against the lazily resolved views.
        override fun onClick(view: View) {
            when(view){
                close->{
                    dismiss()
                }
                reduce->{
                    // Text that can't be parsed counts as 0, so an empty field also triggers the
                    // toast, and the quantity never goes below 1.
                    val reduceInt = num?.text.toString().toIntOrNull() ?: 0
                    if (reduceInt <= 1){
                        toast(R.string.str_can_not_reduce)
                        return
                    }
                    // setText already fires the watcher's updateData, so the explicit call
                    // afterwards runs it a second time with the same value.
                    num?.setText((reduceInt - 1).toString())
                    if (num?.text.toString().toInt() == 1){
                        reduce?.setImageResource(R.mipmap.ic_reduce_unclick)
                    }
                    updateData()
                }
                add->{
                    // An empty field counts as 0, so the first add shows 1.
                    val addInt = num?.text.toString().toIntOrNull() ?: 0
                    num?.setText((addInt + 1).toString())
                    if (num?.text.toString().toInt() > 1){
                        reduce?.setImageResource(R.mipmap.ic_reduce_click)
                    }
                    updateData()
                }
                addCart->{
                    // selectGood is set only by preselection or by a matched variant in
                    // updateData; until then, the user is asked to choose a size and color.
                    if (selectGood != null) {
                        mListener?.addCart(dialog,num?.text.toString(),selectGood!!)
                    }else {
                        toast("请选择规格和颜色")
                    }
                }
                buy->{
                    if (selectGood != null) {
                        mListener?.buyNow(dialog,num?.text.toString(),selectGood!!)
                    } else {
                        toast("请选择规格和颜色")
                    }
                }
            }
        }

        // Returns the builder so calls can be chained.
        fun setOnListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }

        // An inner class, so convert can reach the dialog's context when reading the theme
        // setting.
        inner class CommonAdapter(private val layRes: Int) :
            BaseQuickAdapter<CommonBean, BaseViewHolder>(layRes) {

            override fun convert(holder: BaseViewHolder, item: CommonBean) {
                val textView = holder.getView<TextView>(R.id.tv_content)
                val root = holder.getView<ShapeRelativeLayout>(R.id.root)
                textView.text = item.value
                // Selected takes priority over out, and out over the normal state. The selected
                // background depends on whether the saved "Theme" value is "Gradient".
                if (item.select) {
                    // 如果select = true 判断当前皮肤
                    if (SPUtil.getString(context, "Theme") == "Gradient") {
                        // 如果select = true 当前皮肤等于是  Gradient
                        // 设置渐变
                         root.shapeDrawableBuilder.setSolidGradientColors(
                            Color.parseColor("#FF5B74FF"),
                            Color.parseColor("#FF2DE6AF")
                        ).intoBackground()

                    } else {
                        // Passing the same color twice gives a solid fill through the gradient
                        // API.
                        root.shapeDrawableBuilder.setSolidGradientColors(
                            Color.parseColor("#FF33D16D"),
                            Color.parseColor("#FF33D16D")
                        ).intoBackground()
                    }
                    textView.setTextColor(Color.parseColor("#FFFFFF"))

                } else if (item.out) {
                    // 不可用
                    root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    // An out bead keeps a white background but gets a faint text color, so it
                    // reads as unavailable; taps on it are still handled by the click listener.
                    textView.setTextColor(Color.parseColor("#EDEDED"))
                } else {
                    // 未选择
                    root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    // The normal unselected state resets both the background and the text color,
                    // because recycled holders may still carry the colors from an earlier state.
                    textView.setTextColor(Color.parseColor("#666666"))
                }
            }

        }
    }

}
