/*
 * Shows a form for an object's length, width and height and three placement offsets, filled from
 * an existing ShieldParam or left empty for a new one. The Builder's init inflates the layout,
 * fills the fields, links two checkboxes that choose between a fixed 80 x 80 x 60 size and custom
 * size entry, and attaches the button handlers. Save turns every field into a whole number, checks
 * ranges, writes the values into the given ShieldParam or builds a new one, and hands it to the
 * OnListener before dismissing. Delete only notifies and dismisses. Register the listener before
 * the user can tap, since it is read at click time.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.qualavo.blekit.bean.ShieldParam
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.utils.SoftKeyBoardListener
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger

class ShieldParamDialog {
    /**
     * data is null when creating a new entry; save then replaces it with a newly built
     * ShieldParam, which is why the property is a var.
     */
    class Builder(context: Context, private var data: ShieldParam?) : BaseDialog.Builder<Builder>(context), ToastAction {

        /**
         * Stays null until setOnListener is called; save and delete still dismiss but report
         * nothing.
         */
        private var listener: OnListener? = null
        /**
         * These lazy lookups resolve on first use and keep whatever that first lookup returned, so
         * they must not be touched before init sets the content view.
         */
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_shield_close) }

        private val objectLongLL: LinearLayout? by lazy { findViewById(R.id.ll_object_long) }
        private val objectWideLL: LinearLayout? by lazy { findViewById(R.id.ll_object_wide) }
        private val objectTallLL: LinearLayout? by lazy { findViewById(R.id.ll_object_tall) }

        private val view1: View? by lazy { findViewById(R.id.view1) }
        private val view2: View? by lazy { findViewById(R.id.view2) }
        private val view3: View? by lazy { findViewById(R.id.view3) }

        private val closesTool: CheckBox? by lazy { findViewById(R.id.cb_closes_tool) }
        private val custom: CheckBox? by lazy { findViewById(R.id.cb_custom) }

        private val objectLong: EditText? by lazy { findViewById(R.id.et_object_long) }
        private val objectWide: EditText? by lazy { findViewById(R.id.et_object_wide) }
        private val objectTall: EditText? by lazy { findViewById(R.id.et_object_tall) }

        private val leftRight: EditText? by lazy { findViewById(R.id.et_left_right) }
        private val frontRear: EditText? by lazy { findViewById(R.id.et_front_rear) }
        private val distance: EditText? by lazy { findViewById(R.id.et_distance) }

        private val delete: ShapeButton? by lazy { findViewById(R.id.sb_delete) }
        private val save: ShapeButton? by lazy { findViewById(R.id.sb_save) }

        fun setOnListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        init {

            // Must come before any use of the lazy view fields, because they look up views in this
            // layout.
            setContentView(R.layout.dialog_shield_param)
            setCanceledOnTouchOutside(false)

            // For a new entry the delete button is hidden, and the size rows stay hidden until
            // custom is chosen.
            if (data == null) {
                delete?.visibility = View.GONE
                objectLongLL?.visibility = View.GONE
                objectWideLL?.visibility = View.GONE
                objectTallLL?.visibility = View.GONE

                view1?.visibility = View.GONE
                view2?.visibility = View.GONE
                view3?.visibility = View.GONE
            }

            data?.let {
                // A size of 80 x 80 x 60 means the preset closestool option
                if (it.heigh == 60 && it.length == 80 && it.width == 80) {
                    closesTool?.isChecked = true
                    custom?.isChecked = false
                    objectLongLL?.visibility = View.GONE
                    objectWideLL?.visibility = View.GONE
                    objectTallLL?.visibility = View.GONE

                    view1?.visibility = View.GONE
                    view2?.visibility = View.GONE
                    view3?.visibility = View.GONE

                } else {
                    closesTool?.isChecked = false
                    custom?.isChecked = true
                }

                // The stored sizes are written even when the rows are hidden, so switching to
                // custom shows the current numbers.
                objectLong?.setText(it.length.toString())
                objectWide?.setText(it.width.toString())
                objectTall?.setText(it.heigh.toString())

                leftRight?.setText(it.rightAndLeft.toString())
                frontRear?.setText(it.frontAndAfter.toString())
                distance?.setText(it.topAndDown.toString())

            }


            // A CheckBox toggles itself before its click listener runs; forcing true here means
            // clicking the already checked box leaves it checked, so one of the pair stays
            // selected.
            closesTool?.setOnClickListener {
                closesTool?.isChecked = true
                custom?.isChecked = false
            }
            // Unchecking does nothing here; the rows reappear only through custom's listener when
            // custom becomes checked.
            closesTool?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    objectLongLL?.visibility = View.GONE
                    objectWideLL?.visibility = View.GONE
                    objectTallLL?.visibility = View.GONE

                    view1?.visibility = View.GONE
                    view2?.visibility = View.GONE
                    view3?.visibility = View.GONE

                    custom?.isChecked = false
                }
            }


            // Mirrors closesTool's click handling so custom cannot be unchecked by clicking it
            // again.
            custom?.setOnClickListener {
                custom?.isChecked = true
                closesTool?.isChecked = false
            }
            // Setting closesTool to false fires its listener with false, which does nothing, so
            // the two listeners do not call each other in a loop.
            custom?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    objectLongLL?.visibility = View.VISIBLE
                    objectWideLL?.visibility = View.VISIBLE
                    objectTallLL?.visibility = View.VISIBLE

                    view1?.visibility = View.VISIBLE
                    view2?.visibility = View.VISIBLE
                    view3?.visibility = View.VISIBLE

                    closesTool?.isChecked = false
                }
            }


            // onDelete runs before dismiss; with no listener the dialog just closes.
            delete?.setOnClickListener {
                listener?.onDelete()
                dismiss()
            }


            save?.setOnClickListener {
                // The closestool option stands for the 80 x 80 x 60 preset size.
                if (closesTool?.isChecked == true) {
                    // The preset is written into the hidden fields so that validation and saving
                    // read the same fields as for custom input.
                    objectLong?.setText("80")
                    objectWide?.setText("80")
                    objectTall?.setText("60")
                }
                // Decimals are cut to whole cm; fields that hold no number fall back to 0, as they
                // do when the keyboard hides.
                listOf(objectLong, objectWide, objectTall, leftRight, frontRear, distance).forEach { field ->
                    if (field?.text.toString().toIntOrNull() == null) {
                        // Example: "12.7" becomes 12, "-3.9" becomes -3, "" or "abc" becomes 0,
                        // and "99999999999" parses as a float whose toInt clamps to 2147483647,
                        // which the size check below then rejects.
                        field?.setText((field?.text.toString().toFloatOrNull()?.toInt() ?: 0).toString())
                    }
                }
                // After normalising, every field holds an integer string, so toInt cannot throw
                // here. Each size must be at most 300; the first failing check shows a toast and
                // leaves the dialog open with nothing saved.
                if (objectLong?.text.toString().toInt() > 300) {
                    toast("物体的长范围在0~300cm之间")
                    return@setOnClickListener
                }
                if (objectWide?.text.toString().toInt() > 300) {
                    toast("物体的宽范围在0~300cm之间")
                    return@setOnClickListener
                }
                if (objectTall?.text.toString().toInt() > 300) {
                    toast("物体的高范围在0~300cm之间")
                    return@setOnClickListener
                }

                // Both horizontal offsets must lie within -200 to 200 inclusive, so 200 passes
                // while 201 or -201 fails.
                if (leftRight?.text.toString().toInt() > 200 || leftRight?.text.toString().toInt() < -200) {
                    toast("左右距雷达中心点范围在-200~200cm之间")
                    return@setOnClickListener
                }
                if (frontRear?.text.toString().toInt() > 200 || frontRear?.text.toString().toInt() < -200) {
                    toast("前后距雷达中心点范围在-200~200cm之间")
                    return@setOnClickListener
                }

                // The distance field is checked against the same upper limit of 300 as the sizes.
                if (distance?.text.toString().toInt() > 300) {
                    toast("物体离地面距离范围在0~300cm之间")
                    return@setOnClickListener
                }
                // The let block ends with an assignment, so it yields Unit, never null. The elvis
                // branch therefore runs only when data is null, and an existing object is updated
                // in place.
                data?.let {
                    it.length = objectLong?.text.toString().toInt()
                    it.width = objectWide?.text.toString().toInt()
                    it.heigh = objectTall?.text.toString().toInt()

                    it.rightAndLeft = leftRight?.text.toString().toInt()
                    it.frontAndAfter = frontRear?.text.toString().toInt()
                    it.topAndDown = distance?.text.toString().toInt()
                } ?: {
                    data = ShieldParam(
                        leftRight?.text.toString().toInt(),
                        frontRear?.text.toString().toInt(),
                        distance?.text.toString().toInt(),
                        objectWide?.text.toString().toInt(),
                        objectLong?.text.toString().toInt(),
                        objectTall?.text.toString().toInt(),
                    )
                }()
                // Either branch above leaves data non-null, so the !! holds here.
                listener?.onParam(data!!)
                dismiss()
            }


            closeView?.setOnClickListener {
                dismiss()
            }

            // Without an activity no keyboard watcher is attached, and empty fields stay empty
            // until save normalises them.
            getActivity()?.let { activity ->
                SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(activity,
                    { height: Int ->
                        Logger.d("devuser 键盘弹出 = $height ")

                    },
                    { height: Int ->
                        Logger.d("devuser 键盘隐藏 = $height ")
                        // Empty fields fall back to 0 once the keyboard is hidden
                        if (objectLong?.text.toString().isEmpty()) {
                            objectLong?.setText("0")
                        }
                        if (objectWide?.text.toString().isEmpty()) {
                            objectWide?.setText("0")
                        }
                        if (objectTall?.text.toString().isEmpty()) {
                            objectTall?.setText("0")
                        }

                        if (leftRight?.text.toString().isEmpty()) {
                            leftRight?.setText("0")
                        }
                        if (frontRear?.text.toString().isEmpty()) {
                            frontRear?.setText("0")
                        }
                        if (distance?.text.toString().isEmpty()) {
                            distance?.setText("0")
                        }
                    })
            }

        }
    }
    /**
     * onDelete comes from the delete button, and onParam receives the updated or newly built
     * ShieldParam from save; each fires just before the dialog dismisses.
     */
    interface OnListener {
        fun onDelete()
        fun onParam(data: ShieldParam)
    }
}
