/*
 * Shows a list of Client rows in a RecyclerView, where each row's type field holds the layout
 * resource to use: a header cell or a client cell. Data is copied in through setAdapter.
 * onCreateViewHolder picks a holder by that layout id, and onBindViewHolder fills only client
 * cells. A click on a client cell reports that row's customerId to the AdapterListener.
 */
package hr.selveto.floravtc.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import hr.selveto.floravtc.R
import hr.selveto.floravtc.models.client.Client

class ItemRecyclerAdapter(private val context: Context, val listener: AdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by every callback; setAdapter replaces its contents rather than the
     * reference.
     */
    val items = ArrayList<Client>()

    /**
     * The view type is the layout resource id stored in Client.type, so both holder creation and
     * binding compare it directly against R.layout values.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            R.layout.cell_header_holder -> {
                holder = HeaderHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_header_holder,
                        parent, false
                    )
                )
            }
            else -> {
                // Any type other than the header layout gets a client cell, so a Client with
                // another type is still inflated as an item row.
                holder = ItemHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_item,
                        parent, false
                    )
                )
            }
        }
        return holder
    }

    inner class ItemHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        override fun onClick(view: View) {
            // adapterPosition is read at click time, so the id comes from the row currently at
            // that position, not the one at bind time.
            listener.onClientSelect(items[adapterPosition].customerId)
        }

        init {
            view.findViewById<RelativeLayout>(R.id.root).setOnClickListener(this)
        }
    }

    class HeaderHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        /**
         * The icon resource comes from Client.imageId and is tinted white; it sits over the grey
         * circle drawable set on ivImageBackground below.
         */
        val icon: Drawable = ContextCompat.getDrawable(context, item.imageId)
        icon.setTint(Color.WHITE)

        when (getItemViewType(position)) {
            R.layout.cell_item -> {
                holder as ItemHolder
                holder.view.findViewById<TextView>(R.id.tvName).text = item.name
                holder.view.findViewById<TextView>(R.id.tvTrashNumber).text =
                    String.format(context.getString(R.string.trash_number), item.trashNumber)
                // The edit label is hidden on every client row in this list.
                holder.view.findViewById<TextView>(R.id.tvEdit).visibility = View.GONE
                holder.view.findViewById<ImageView>(R.id.ivImage).setImageDrawable(icon)
                holder.view.findViewById<ImageView>(R.id.ivImageBackground).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_grey_circle
                    )
                )
            }
        }
    }

    /**
     * Copies the given rows into items and redraws the whole list, so the caller's list object is
     * not kept.
     */
    fun setAdapter(items: ArrayList<Client>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    interface AdapterListener {

        fun onClientSelect(id: Int)
    }
}
