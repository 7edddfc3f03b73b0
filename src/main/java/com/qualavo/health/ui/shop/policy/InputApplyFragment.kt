/*
 * Runs a three-step application form: a row of step markers sits on top, and rl_container below
 * shows one step view at a time. initView builds all three step views up front and shows the
 * first. Each tap on bt_save advances the step counter, marks the next StepBean selected, redraws
 * the markers through StepAdapter and swaps the container's child. The third tap closes the host
 * activity. No flag is ever cleared, so the markers fill in one by one as the user advances.
 */
package com.qualavo.health.ui.shop.policy

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.bean.StepBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import kotlinx.android.synthetic.main.fragment_input_apply.*

class InputApplyFragment : BaseVMFragment<LeasingPolicyActivity, BaseViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_input_apply

    private var mAdapter: StepAdapter? = null

    //填写步骤
    private var index = 1

    //基本信息
    private lateinit var mNumOneView: NumOneView

    //上传图片
    private lateinit var mNumTwoView: NumTwoView

    //评估资格
    private lateinit var mNumThreeView: NumThreeView

    // The first step starts selected to match the view shown first. Later taps only set isSelect
    // to true, so reached steps stay highlighted.
    private var datalist = arrayListOf(
        StepBean("1", "基本信息", true),
        StepBean("2", "影像资料", false),
        StepBean("3", "评估资格", false)
    )


    override fun initData() {
    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
        mNumOneView = NumOneView(requireContext())
        mNumTwoView = NumTwoView(requireContext())
        mNumThreeView = NumThreeView(requireContext())

        mNumTwoView.setOnListener(object : NumTwoView.OnListener{
            override fun uploadPhoto(results: List<String>) {

            }

            override fun remove(pos: Int) {

            }

        })


        // Three columns place the three step markers side by side in a single row.
        var manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        rv_step.layoutManager = manager

        mAdapter = StepAdapter(R.layout.layout_step_item)

        rv_step.adapter = mAdapter

        // The click handler changes these same items and then calls notifyDataSetChanged so the
        // markers redraw.
        mAdapter?.setNewInstance(datalist)

        // Step one goes in first, which matches the counter's starting value of 1.
        rl_container.addView(mNumOneView)

        bt_save.setOnClickListener {

            // Case 1 moves to step 2 and case 2 moves to step 3, each time clearing the container
            // before adding the next view so only one step shows. Case 3 ends the flow.
            when (index) {
                1 -> {

                    index = 2

                    datalist[1].isSelect = true
                    mAdapter?.notifyDataSetChanged()
                    rl_container.removeAllViews()
                    rl_container.addView(mNumTwoView)
                    (it as ShapeButton).text = "下一步"
                }
                2 -> {

                    index = 3

                    datalist[2].isSelect = true
                    mAdapter?.notifyDataSetChanged()
                    rl_container.removeAllViews()
                    rl_container.addView(mNumThreeView)
                    (it as ShapeButton).text = "提交"
                }
                3 -> {
                    // Finishing here closes the whole hosting screen, not just this page.
                    requireActivity().finish()
                }

            }


        }
    }

    override fun startObserve() {
    }


    inner class StepAdapter(res: Int) : BaseQuickAdapter<StepBean, BaseViewHolder>(res) {
        /**
         * Both branches set the icon, the number colour and the typeface, so a recycled holder
         * never keeps styling from an earlier item. Selected steps get the gradient circle, white
         * number and bold label.
         */
        override fun convert(holder: BaseViewHolder, item: StepBean) {
            holder.setText(R.id.tv_step, item.value)
            holder.setText(R.id.tv_num, item.key)
            var numView = holder.getView<TextView>(R.id.tv_num)
            var valueView = holder.getView<TextView>(R.id.tv_step)
            if (item.isSelect) {
                holder.getView<ImageView>(R.id.iv_step)
                    .setImageResource(R.mipmap.ic_gradent_cricle)
                numView.setTextColor(context.getColor(R.color.white))
                valueView.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.getView<ImageView>(R.id.iv_step)
                    .setImageResource(R.mipmap.ic_white_circle)
                numView.setTextColor(context.getColor(R.color.c_333333))
                valueView.typeface = Typeface.DEFAULT
            }
        }
    }


}
