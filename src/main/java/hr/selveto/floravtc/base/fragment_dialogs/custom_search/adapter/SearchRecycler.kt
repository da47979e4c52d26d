/*
 * Shows Search entries as rows of a label and a radio button, and passes user check changes to a
 * SearchAdapterListener as position and state. setAdapter replaces the whole list and redraws it.
 * Binding sets each button from isSelected while onBind is true, so those changes are not
 * reported.
 */
package hr.selveto.floravtc.base.fragment_dialogs.custom_search.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import hr.selveto.floravtc.R
import hr.selveto.floravtc.models.search.Search

class SearchRecycler(val context: Context, val listener: SearchAdapterListener) :
    RecyclerView.Adapter<SearchRecycler.SearchItemViewHolder>() {

    /**
     * setAdapter copies the caller's entries into this list, so later edits to the caller's list
     * stay hidden until the next call.
     */
    val items = arrayListOf<Search>()
    // Set while binding so programmatic check changes are not reported to the listener
    var onBind = false

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        // Raised before isChecked is set below, because a state change there calls
        // onCheckedChanged at once.
        onBind = true
        holder.view.findViewById<TextView>(R.id.tvItem).text = items[position].number
        holder.view.findViewById<RadioButton>(R.id.radioButton).isChecked = items[position].isSelected
        onBind = false
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SearchItemViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cell_search_item, parent, false)
        return SearchItemViewHolder(view)
    }

    fun setAdapter(items: ArrayList<Search>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class SearchItemViewHolder(val view: View) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {

        init {
            // Registered once per holder, so the same listener serves every item the holder is
            // later bound to.
            view.findViewById<RadioButton>(R.id.radioButton).setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isSelected: Boolean) {
            if (!onBind) {
                listener.onItemSelected(adapterPosition, isSelected)
            }
        }
    }

    interface SearchAdapterListener {
        fun onItemSelected(position: Int, isChecked: Boolean)
    }
}
