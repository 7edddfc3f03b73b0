/*
 * Shows a fixed questionnaire as a nested list in which each answer option can be ticked on or
 * off. Construction inflates the layout, builds eight questions with all options unselected, and
 * hands them to an outer adapter. Each outer row binds its question's option list to a fresh inner
 * adapter. The inner adapter writes each tick back into the option object it is bound to, so the
 * SelectedData instances built here hold the answers, and a row that is bound again is redrawn
 * from that state. No option clears another, so any question can hold several ticked options.
 */
package com.qualavo.health.ui.shop.policy

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.ui.shop.bean.QuestionBean
import com.qualavo.health.ui.shop.bean.SelectedData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NumThreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context,attrs,defStyleAttr),ToastAction {

    init {
        // The inflated root is added as this view's only child before initView looks up views
        // inside it.
        val v =  LayoutInflater.from(context).inflate(R.layout.layout_num_three,this,false)
        addView(v)
        initView(v)
    }

    private fun initView(rootView: View?) {
        rootView?.let {

            rootView?.let {

                // Each QuestionBean pairs the question text with its options in display order; the
                // false flag in each SelectedData is the starting unselected state that the inner
                // adapter reads and overwrites.
                val list = arrayListOf(
                    QuestionBean(
                        "1.您的行走能力如何？", arrayListOf(
                            SelectedData(false, "A.可独自行走，不会跌倒或极少跌倒"),
                            SelectedData(false, "B.可独自行走，有一定跌倒风险"),
                            SelectedData(false, "C.勉强独自行走，跌倒风险较高"),
                            SelectedData(false, "D.可自行站立及缓慢行动，需要部分帮助方可正常行走"),
                            SelectedData(false, "E.难以自行站立，需要极大帮助方可行走"),
                            SelectedData(false, "F.无法行走"),
                        )
                    ),
                    QuestionBean(
                        "2.您是否有以下情况？",
                        arrayListOf(
                            SelectedData(false, "A.年龄较大，自理活动能力严重受限，需卧床"),
                            SelectedData(false, "B.因病长期卧床，需要护理"),
                            SelectedData(false, "C.近期意外事故或近期急症康复期的术后康复卧床"),
                            SelectedData(false, "D.无以上情况")
                        )
                    ),
                    QuestionBean(
                        "3.您是否有以下情况？",
                        arrayListOf(
                            SelectedData(false, "A.髋关节半脱位、髋臼发育不良、先天性马蹄足等"),
                            SelectedData(false, "B.认知症、孤独症、自闭症等精神类疾病"),
                            SelectedData(false, "C.言语能力异常"),
                            SelectedData(false, "D.无以上情况")
                        )
                    ),
                    QuestionBean(
                        "4.您的听力如何？",
                        arrayListOf(
                            SelectedData(false, "A.可听到他人正常音量交谈，且可以理解"),
                            SelectedData(false, "B.可听到正常音量的声音，但无法理解"),
                            SelectedData(false, "C.只可听到较大音量的声音，且可以理解"),
                            SelectedData(false, "D.只可听到极大音量的声音，且可以理解"),
                            SelectedData(false, "E.完全丧失听力")
                        )
                    ),
                    QuestionBean(
                        "5.您如何洗浴清洗？",
                        arrayListOf(
                            SelectedData(false, "A.可独自站立淋浴"),
                            SelectedData(false, "B.站立淋浴困难，或地面光滑易跌倒"),
                            SelectedData(false, "C.无法站坐，需卧床擦拭保持清洁")
                        )
                    ),
                    QuestionBean(
                        "6.您如厕情况如何？",
                        arrayListOf(
                            SelectedData(false, "A.可独自如厕"),
                            SelectedData(false, "B.如厕时弯腰困难，或如厕前坐下、排便后站起困难，但可独自完成"),
                            SelectedData(false, "C.如厕时坐下、排便后站起很困难，需别人帮助，无法独自完成"),
                            SelectedData(false, "D.无法站坐，需卧床排便"),
                        )
                    ),
                    QuestionBean(
                        "7.您是否有以下情况？(多选)？",
                        arrayListOf(
                            SelectedData(false, "A.卧床不能自理，且无法通过语言、文字与人交流"),
                            SelectedData(false, "B.偶尔呼吸困难或有睡眠打鼾"),
                            SelectedData(false, "C.时长呼吸困难或睡眠打鼾严重"),
                            SelectedData(false, "D.长期服用药物且药物靶向性不强（原本作用于局部的药物对全身均有反应）"),
                            SelectedData(false, "E.40岁以下女性慢性盆腔炎或输卵管堵塞致不育"),
                            SelectedData(false, "F.无以上情况")
                        )
                    ),
                    QuestionBean(
                        "8.您是否有以下情况？(多选)？",
                        arrayListOf(
                            SelectedData(false, "A.术后康复、肢体瘫痪、静脉曲张、中风患者，慢性脑部疾病者，老年认知障碍"),
                            SelectedData(false, "B.肩周炎、网球肘、下腰痛、腰椎间盘突出、髌腱炎、肌肉的疲劳、偏头疼、肌紧张性头疼、三叉神经痛、臂丛和肋间神经疼、植物神经功能紊乱、睡眠障碍、周围神经损伤、肩颈、脊椎等疾病"),
                            SelectedData(false, "C.膝关节运动受限，神经、骨关节系统康复期"),
                            SelectedData(false, "D.动脉粥样硬化、冠心病、冠状动脉狭窄、冠心病介入支架术后、心绞痛、心肌梗塞、脑血管意外后、高血压短期血压波动，昼夜模式异常，运动后血压过度升高"),
                            SelectedData(false, "E.无以上情况")
                        )
                    )
                )

                rootView?.let { v ->
                    val layoutManager = LinearLayoutManager(v.context)
                    // The RecyclerView cannot lay out any rows without a layout manager; a default
                    // LinearLayoutManager stacks the questions vertically.
                    v.findViewById<RecyclerView>(R.id.rv_question).layoutManager = layoutManager
                    mAdapter = QuestionAdapter(R.layout.item_question_rv)
                    v.findViewById<RecyclerView>(R.id.rv_question).adapter = mAdapter

                    // setNewInstance gives the adapter this list as its data, so the eight
                    // questions are bound in the order built above.
                    mAdapter?.setNewInstance(list)
                }

            }
        }
    }

    private var mAdapter: QuestionAdapter? = null

    inner class QuestionAdapter constructor(res: Int) : BaseQuickAdapter<QuestionBean, BaseViewHolder>(res) {

        private var mInnerAdapter: InnerAdapter? = null

        /**
         * Runs each time a question row is bound, including when a recycled row is reused for
         * another question, and replaces the nested list's layout manager and adapter every time.
         * The inner adapter receives item.select itself, so ticks stored in those options persist
         * after the row scrolls away; mInnerAdapter keeps only the adapter of the row bound last.
         */
        override fun convert(holder: BaseViewHolder, item: QuestionBean) {
            holder.getView<TextView>(R.id.tv_question).text = item.question
            val mOptinRv = holder.getView<RecyclerView>(R.id.rv_option)
            val layoutManager = LinearLayoutManager(context)
            mOptinRv.layoutManager = layoutManager
            mInnerAdapter = InnerAdapter(R.layout.item_question_option_rv)
            mOptinRv.adapter = mInnerAdapter
            mInnerAdapter?.setNewInstance(item.select)
        }


    }

    inner class InnerAdapter constructor(res: Int) :
        BaseQuickAdapter<SelectedData, BaseViewHolder>(res) {

        override fun convert(holder: BaseViewHolder, item: SelectedData) {
            // Setting isChecked here does not call the click listener, which fires only on a user
            // tap, so binding never writes back into item.
            holder.getView<CheckBox>(R.id.cb_option).isChecked = item.selected
            // A tap records the choice in the option itself, so the next bind draws it again.
            holder.getView<CheckBox>(R.id.cb_option).setOnClickListener {
                // A CheckBox toggles its own checked state before its click listener runs, so
                // isChecked is already the new value: tapping an unticked option stores true.
                item.selected = (it as CheckBox).isChecked
                // Rebinding the row reapplies the text and background styling below for the new
                // state.
                notifyItemChanged(holder.layoutPosition)
            }
            val tv = holder.getView<TextView>(R.id.tv_option)
            val ll = holder.getView<LinearLayout>(R.id.ll_option)
            // Both branches set the typeface, text colour and background, because a recycled row
            // may still carry the styling of the option it showed before; a selected option shows
            // bold c_313133 text on c_ffeded, and an unselected one shows plain c_999999 text on a
            // transparent background.
            if (item.selected) {
                tv.typeface = Typeface.DEFAULT_BOLD
                tv.setTextColor(context.getColor(R.color.c_313133))
                ll.setBackgroundColor(context.getColor(R.color.c_ffeded))
            } else {
                tv.typeface = Typeface.DEFAULT
                tv.setTextColor(context.getColor(R.color.c_999999))
                ll.setBackgroundColor(context.getColor(com.hjq.base.R.color.transparent))
            }
            tv.text = item.option
        }
    }
}
