package com.qualavo.health.common.view.sidebar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.hjq.language.MultiLanguages
import java.util.Locale

/**
 * The alphabetical list beside a SideBarLayout (countries with their dialling codes, cities). The
 * list is given sorted by index letter (word); the first row of each letter carries the letter as
 * a header.
 */
class SortAdapter(context: Context) : AppAdapter<SortBeanDes>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * True when the row starts a new letter group: the first row, or a row whose letter differs
     * from the row above.
     */
    fun isFirstOfLetter(position: Int): Boolean {
        return position == 0 || getItem(position).word != getItem(position - 1).word
    }

    inner class ViewHolder : AppViewHolder(R.layout.sort_adapter_item) {

        private val letterView: TextView? by lazy { findViewById(R.id.tv_sort_letter) }
        private val nameView: TextView? by lazy { findViewById(R.id.tv_sort_name) }
        private val telView: TextView? by lazy { findViewById(R.id.tv_sort_tel) }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            if (isFirstOfLetter(position)) {
                letterView?.visibility = View.VISIBLE
                letterView?.text = item.word
            } else {
                letterView?.visibility = View.GONE
            }
            // Chinese shows the Chinese name, other languages the English one.
            val chinese = MultiLanguages.getAppLanguage(context).language == Locale.CHINA.language
            nameView?.text = if (chinese && item.cname.isNotEmpty()) item.cname else item.name
            if (item.tel.isEmpty()) {
                telView?.visibility = View.GONE
            } else {
                telView?.visibility = View.VISIBLE
                telView?.text = "+${item.tel}"
            }
        }
    }
}
