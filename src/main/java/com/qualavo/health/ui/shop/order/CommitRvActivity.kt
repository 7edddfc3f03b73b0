/*
 * Lists the items of one order that still await a comment and sends each one to CommitActivity for
 * writing it. The order arrives as a Serializable OrderData extra, and only its details with cid 0
 * become rows of the inner ProductsAdapter. A row's commit button calls OnListener.onCommit, which
 * starts CommitActivity with that item. When CommitActivity returns RESULT_OK with the item, the
 * row is removed, and once no rows are left the empty view replaces the list.
 */
package com.qualavo.health.ui.shop.order

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommitRvActivity : Hilt_CommitRvActivity() {


    /**
     * Set once in initView from the launching intent; stays null if the caller put no order under
     * PRODUCTS_DATA.
     */
    private var orderShowInfo: OrderData? = null

    /**
     * Held in a field so the result callback, which runs later, can remove rows from the same
     * adapter shown in the list.
     */
    private var mAdapter: ProductsAdapter? = null


    companion object {
        /**
         * Intent extra key under which the caller must put a Serializable OrderData.
         */
        const val PRODUCTS_DATA = "products_data"
    }

    override fun initView() {

        // A missing extra yields null, which leads to an empty list and the empty view below.
        orderShowInfo = intent.getSerializableExtra(PRODUCTS_DATA) as OrderData?

        val layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_products).apply {
            setLayoutManager(layoutManager)
            // setOnListener returns the adapter itself, so this one expression both attaches the
            // commit listener and stores the adapter.
            mAdapter = ProductsAdapter(R.layout.rv_products_item).setOnListener(
                object : OnListener{
                    override fun onCommit(data: OrderDesData) {

                        // The chosen item goes to CommitActivity under "order_des", and the result
                        // is read back from that same key.
                        startActivityForResult(Intent(this@CommitRvActivity, CommitActivity::class.java).apply {
                            putExtra("order_des", data)
                        }, object:
                            BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                // Only RESULT_OK removes the row; any other result code leaves the
                                // list unchanged.
                                if (resultCode == RESULT_OK) {

                                    val dataDes: OrderDesData? =
                                        data?.getSerializableExtra("order_des") as OrderDesData?

                                    dataDes?.run {
                                        //remove
                                        mAdapter?.remove(this)
                                        // Redraws the whole list after the removal.
                                        mAdapter?.notifyDataSetChanged()

                                        // The "== true" check means a null adapter or null data
                                        // never shows the empty view; only a list that has been
                                        // emptied does.
                                        if (mAdapter?.data?.isEmpty() == true) {
                                            //empty
                                            this@CommitRvActivity.findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                                            this@CommitRvActivity.findViewById<RecyclerView>(R.id.rv_products).visibility = View.GONE
                                        }
                                    }

                                }
                            }
                        })
                    }
                }
            )

            // The adapter is attached with no data; the filtered rows are handed to it further
            // down through setNewInstance.
            adapter = mAdapter
        }

        val data = mutableListOf<OrderDesData>().apply {

            // A null or empty detail list adds nothing, so both cases end with an empty result.
            orderShowInfo?.orderDetail?.takeIf { it.isNotEmpty() }?.run {

                // Only details with cid 0 are kept; for example, cids [0, 7, 0] give two rows.
                forEach { des ->
                    if (des.cid == 0) this@apply.add(des)
                }
            }
        }

        if (data.isNotEmpty()) {//有待评论商品

            findViewById<View>(R.id.empty_view).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_products).visibility = View.VISIBLE

            // Replaces the adapter's list with this filtered list.
            mAdapter?.setNewInstance(data)

        } else {//没有待评论商品

            //empty
            findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_products).visibility = View.GONE
        }
    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.activity_commit_rv
    }

    /**
     * Callback from a row's commit button to the activity; it receives the item bound to that row.
     */
    interface OnListener{
        fun onCommit(data: OrderDesData)
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * Declared inner so convert can pass the activity to Glide.
     */
    inner class ProductsAdapter(res: Int):BaseQuickAdapter<OrderDesData, BaseViewHolder>(res) {

        private var mListener: OnListener? = null

        override fun convert(holder: BaseViewHolder, item: OrderDesData) {

            // productImage holds comma-separated URLs and only the first is loaded; for
            // "a.jpg,b.jpg" the logo shows a.jpg.
            val strs = item.productImage.split(",")
            val logos = strs.toMutableList()

            Glide.with(this@CommitRvActivity)
                .load(logos[0])
                .into(holder.getView<ImageView>(R.id.iv_logo))

            holder.setText(R.id.tv_self, item.storeName)
            holder.setText(R.id.tv_des, item.productName)
            // Size and colour are joined with a comma, e.g. "XL,Red".
            holder.setText(R.id.tv_spec, "${item.productSize},${item.productColor}")

            // The click listener is set again on every bind, so a reused view holder always
            // reports its current item.
            holder.getView<ShapeButton>(R.id.sb_commit).setOnClickListener {
                mListener?.onCommit(item)
            }
        }

        /**
         * Returns the adapter so the call can be chained where the adapter is built.
         */
        fun setOnListener(listener: OnListener):ProductsAdapter{
            this.mListener = listener
            return this
        }
    }
}
