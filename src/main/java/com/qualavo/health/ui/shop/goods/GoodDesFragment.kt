/*
 * Shows one product's detail page: it reads a ProductInfo from the fragment arguments, fills in
 * name, price and collect state, then asks the activity-scoped GoodsDesViewModel for details,
 * comments and the default address. The LiveData observers set up in startObserve write each reply
 * into the banner, the two image lists, the comment preview and the address row. Clicks either
 * call the view model or go to the OnListener the host sets through setOnListener. The chosen
 * address, spec and count are stored on the view model, which is shared across the activity.
 */
package com.qualavo.health.ui.shop.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.adapter.DeviceBannerAdapter
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.views.SimpleRatingBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_good_des.*

@AndroidEntryPoint
class GoodDesFragment : Hilt_GoodDesFragment() {

    // Returns this so the call can chain after newInstance. With no listener set, every click
    // forwarded to it does nothing.
    fun setOnListener(listener: OnListener): GoodDesFragment{
        mListener = listener
        return this
    }

    companion object {

        const val GOODSDATA = "goods_data"

        /**
         * Puts the product in the arguments as a Serializable so initData can read it back. A null
         * product makes initData skip all filling and requests.
         */
        fun newInstance(goods: ProductInfo?): GoodDesFragment {
            return GoodDesFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(GOODSDATA, goods)
                arguments = bundle
            }
        }
    }

    private var goods:ProductInfo? = null

    // Scoped to the host activity, so other code in that activity that gets this view model sees
    // the same address, spec and count.
    private val goodsDesViewModel: GoodsDesViewModel by activityViewModels()

    // Tracks what iv_collect shows. initData seeds it from cid, and after that only the
    // isCollected and cancelCollected observers change it.
    private var isCollect = false

    private var mListener: OnListener? = null

    interface OnListener {
        fun showDialog()

        fun onFinish()

        fun showAllComment()

        fun onShare()

        fun onPhotoReview(datalist: MutableList<String>,position: Int)
    }

    override fun getLayoutResId(): Int
        = R.layout.fragment_good_des

    override fun initVM(): GoodsDesViewModel {
        return goodsDesViewModel
    }


    override fun startObserve() {
        goodsDesViewModel.defaultAddress.observe(this, Observer{ state ->

            state.isError?.let { toast(it) }
            if (state.isEmpty) {
                tv_address.text = "添加地址"
            }
            // Copies the default address into an AddressInfo. area becomes an empty string when
            // detail holds a null "area", but "address" is read with no such check. Storing it on
            // the view model lets the address picker receive it as the current choice.
            state.isSuccess?.let { it ->
                tv_address.text = CommonUtils.showAreaAddress(it)
                val address = AddressInfo(
                    it.id,it.atype,it.name,it.phone, it.province,it.city,if(it.detail.isNull("area")) "" else it.detail.get("area").toString(),
                    it.detail.get("address").toString()
                )
                goodsDesViewModel.addressData = address
            }
        })

        // An error and an empty result both show the no-comments label and hide the preview rows,
        // so the page never keeps stale comment content.
        goodsDesViewModel.comment.observe(this, Observer{ state ->
            state.isError?.let {
                tv_comment_num.text = "暂无评论"
                tv_fav_comment.visibility = View.GONE
                rl_comment.visibility = View.GONE
                toast(it) }
            if (state.isEmpty) {
                tv_comment_num.text = "暂无评论"
                tv_fav_comment.visibility = View.GONE
                rl_comment.visibility = View.GONE
            }
            // Only the first comment is previewed, and the count comes from the list size. score
            // is halved for the stars, so a score of 8 shows 4 stars. createTime keeps only its
            // first ten characters.
            state.isSuccess?.let{
                //设置评论显示
                tv_comment_num.text = "评论（${it.size}）"
                rl_comment.visibility = View.VISIBLE
                tv_fav_comment.text = "好评度${goods?.tscore}%"
                Glide.with(this).load(it[0].detail.avatar)
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(circleImageView)
                tv_date.text = it[0].createTime.substring(0,10)
                tv_user_name.text = it[0].detail.name
                tv_size_color.text = "（${it[0].detail.size}，${it[0].detail.color}）"
                simpleRatingBar.setGrade(it[0].score / 2F)
                tv_comment_des.text = it[0].content
                if (it[0].image.isEmpty()) {
                    rv_commit_photo.visibility = View.GONE
                } else {
                    rv_commit_photo.visibility = View.VISIBLE
                    // A comma-separated field such as "a.jpg,b.jpg" becomes two grid cells. The
                    // click handler later passes this same list to onPhotoReview.
                    val datalist = it[0].image.split(",").toMutableList()
                    Logger.d("hanmei comment list = "+ Gson().toJson(datalist))
                    mCommentAdapter?.setNewInstance(datalist)
                }
            }
        })

        goodsDesViewModel.goodsDes.observe(this, Observer { state ->
            state.isError?.let { toast(it) }

            // remark fills the description. image feeds the banner, and content is split on commas
            // into one full-width image per row of rv_content.
            state.isSuccess?.let {
                tv_goods_des.text = it.remark
                //设置Banner
                initBanner(it.image)
                //设置图文详情
                Logger.d("hanmei content = "+Gson().toJson(it.content))
                val datalist = it.content.split(",").toMutableList()
                mContentAdapter?.setNewInstance(datalist)
            }
        })

        goodsDesViewModel.isCollected.observe(this, Observer{ state ->
            state.isError?.let { toast(it) }

            state.isSuccess?.let{
                isCollect = true
                iv_collect.setImageResource(R.mipmap.ic_collect)
            }
        })

        goodsDesViewModel.cancelCollected.observe(this, Observer{ state ->
            state.isError?.let { toast(it) }

            state.isSuccess?.let{
                isCollect = false
                iv_collect.setImageResource(R.mipmap.ic_cancel_collect)
            }
        })

        goodsDesViewModel.addCart.observe(this, Observer { state ->
            state.isError?.let { toast(it) }

            state.isSuccess?.let{
                toast("添加购物车成功")
            }
        })
    }

    private var mAdapter: DeviceBannerAdapter? = null

    override fun initView() {
        // The top margin is the status bar height plus 13dp, so the title row sits below the
        // status bar. The cast assumes ll_title's parent is a FrameLayout.
        val params = ll_title.layoutParams as FrameLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13F)
        ll_title.layoutParams = params
        //设置评论样式
        simpleRatingBar.setRatingDrawable(R.mipmap.ic_star_grey, R.mipmap.ic_star_grey, R.mipmap.ic_star)
        simpleRatingBar.gradeStep = SimpleRatingBar.GradleStep.ONE //设置星星间隔的精准度
        simpleRatingBar.isEnabled = false  //设置可不可以点击改变评分
        simpleRatingBar.setGradeWH(CommonUtils.dip2px(13F), CommonUtils.dip2px(13F))
        //设置评论图片列表
        initCommentRv()
        //设置详情图文列表
        initContentRv()
        // The request is chosen from the current isCollect. When goods is null, the click sends
        // nothing.
        ll_collect.setOnClickListener {
            if (isCollect) {
                goods?.let { it1 -> goodsDesViewModel.cancelCollectData(it1) }
            } else {
                goods?.let { it1 -> goodsDesViewModel.addCollectData(it1) }
            }
            // The flag changes in the collect observers, only once a request succeeds.
        }
        ll_selected.setOnClickListener {
            mListener?.showDialog()
        }
        ll_address.setOnClickListener {
            // Opens the address picker with page_flag "goods_des" and the current address. The
            // chosen address comes back through the callback instead of the fragment's own
            // onActivityResult.
            startActivityForResult(Intent(context,MyAddressActivity::class.java).putExtra("page_flag","goods_des")
                .putExtra("address_info",goodsDesViewModel.addressData),
            object : BaseActivity.OnActivityCallback{
                // 其中 resultCode 这个是onActivityResult中的参数
                // 其中  data  这个是onActivityResult中的参数
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Null data means the picker has no address left, so the stored address is
                    // cleared with the label.
                    val address = (data?.getSerializableExtra("address_info") as AddressInfo?)
                    Logger.d("hanmei 地址选择返回的地址数据 = "+Gson().toJson(address))
                    if (address != null) {
                        goodsDesViewModel.addressData = address
                        tv_address.text = CommonUtils.showAreaAddress(address)
                    } else {
                        goodsDesViewModel.addressData = null
                        tv_address.text = "添加地址"
                    }
                }
            })
        }
        // These three views all open the full comment list through the listener.
        sb_all_comment.setOnClickListener {
            mListener?.showAllComment()
        }

        tv_fav_comment.setOnClickListener {
            mListener?.showAllComment()
        }

        iv_jump_to_all_comment.setOnClickListener {
            mListener?.showAllComment()
        }
        iv_back.setOnClickListener {
            mListener?.onFinish()
        }
        iv_share.setOnClickListener {
            mListener?.onShare()
        }

    }

    // Splits the comma-separated URLs and lets Glide load each one into its banner page.
    // addBannerLifecycleObserver ties the banner to this fragment's lifecycle. If the banner view
    // is not found, the safe calls skip all of this.
    private fun initBanner(image: String) {
        val datalist = image.split(",").toMutableList()
        Logger.d("hanmei datalist = "+Gson().toJson(datalist))

        val adapterBanner = findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)?.setAdapter(object :
                BannerImageAdapter<String>(datalist) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView)
                }
            })
        adapterBanner?.addBannerLifecycleObserver(this)?.setIndicator(CircleIndicator(requireContext()))
    }

    //设置评论
    private var mCommentAdapter: CommentAdapter? = null
    private fun initCommentRv() {
        // A vertical grid with three photos per row.
        val manager = GridLayoutManager(context,3,RecyclerView.VERTICAL,false)
        rv_commit_photo.layoutManager = manager
        rv_commit_photo.addItemDecoration(SpaceItemDecoration(0,0,0,10))
        mCommentAdapter = CommentAdapter(R.layout.item_comment_rv)
        // Passes the adapter's whole URL list and the tapped index, so the host can page through
        // every photo of the comment.
        mCommentAdapter?.setOnItemClickListener { adapter, view, position ->
            val datalist = adapter.data as MutableList<String>
            mListener?.onPhotoReview(datalist,position)
        }
        rv_commit_photo.adapter = mCommentAdapter
    }

    // Binds one URL per cell into iv_image of item_comment_rv, with no placeholder.
    inner class CommentAdapter(private val layRes: Int): BaseQuickAdapter<String,BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, data: String) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            Glide.with(this@GoodDesFragment).load(data).into(imageView)
        }
    }

    //设置详情图文
    private var mContentAdapter: ContentAdapter? = null
    private fun initContentRv() {
        val manager = LinearLayoutManager(context)
        rv_content.layoutManager = manager
        // Nested scrolling is turned off, so the list moves with the page that contains it instead
        // of scrolling on its own.
        rv_content.isNestedScrollingEnabled = false
        mContentAdapter = ContentAdapter(R.layout.item_content_rv)
        rv_content.adapter = mContentAdapter
    }

    inner class ContentAdapter(private val layRes: Int): BaseQuickAdapter<String,BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, data: String) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // Target.SIZE_ORIGINAL loads each detail image at its source size rather than the
            // view's size. The skin's ic_app mipmap shows while it loads.
            Glide.with(this@GoodDesFragment).load(data)
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .override(Target.SIZE_ORIGINAL)
                .into(imageView)
        }
    }

    // Writes to views, so it needs the layout to exist. The product comes back from the arguments
    // stored by newInstance.
    override fun initData() {
        val goodsData = arguments?.getSerializable(GOODSDATA) as ProductInfo?
        goods = goodsData

        goodsData?.let {
            tv_tag.text = it.sname
            tv_goods_price.text = "¥  " + it.price.floatToBigDecimal()
            // A cid of 0 is treated as not collected, and any other value as collected. The icon
            // is set to match.
            if (it.cid == 0) {
                isCollect = false
                iv_collect.setImageResource(R.mipmap.ic_cancel_collect)
            } else {
                isCollect = true
                iv_collect.setImageResource(R.mipmap.ic_collect)
            }
            tv_goods_name.text = it.name

            //获取商品详情、评论数据
            goodsDesViewModel.getGoodsDes(it.id)
            goodsDesViewModel.getCommentData(it.id)
            goodsDesViewModel.getDefaultAddress_2()
        }

    }

    // Called after a spec is chosen. For example, version "V1", color "red", num "2" and unit
    // "pcs" give "已选V1,red,2pcs". The shown price switches to the spec's price. num must be
    // non-null and parse as an Int, or the !! and toInt throw. customGoods stays null when no
    // product was passed in. A stock of 0 shows str_wulo, and any other stock shows str_yolo.
    fun updateUI(version: String?, color: String?, num: String?, unit: String?, data: ProductDesInfo) {
        tv_select_goods.text = "已选$version,$color,$num$unit"
        tv_goods_price.text = "¥  " + data.price.floatToBigDecimal()
        goodsDesViewModel.selectGoods = data
        goodsDesViewModel.customGoods = goods?.let { GoodsDataInfo(it, data) }
        goodsDesViewModel.goodsNum = num!!.toInt()
        tv_yolo.visibility = View.VISIBLE
        if (data.stock == 0 ) {
            tv_yolo.text = getString(R.string.str_wulo)
        } else {
            tv_yolo.text = getString(R.string.str_yolo)
        }
    }

}
