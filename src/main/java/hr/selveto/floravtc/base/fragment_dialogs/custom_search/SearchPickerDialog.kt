/*
 * Shows a list of strings as selectable rows, lets the user jump to a row by typing its exact
 * value, and reports the chosen index to a listener when OK is pressed. newInstance puts the
 * strings in the arguments, onCreate turns them into Search items with the first one selected, and
 * onViewCreated binds them to the recycler. The selection lives both in the items' flags and in
 * position; searchHouses and onItemSelected update both and then pass the whole list to the
 * adapter again. Tapping the header or the search field's right icon calls switch, which swaps
 * which of the two is visible.
 */
package hr.selveto.floravtc.base.fragment_dialogs.custom_search

import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.CustomPickerDialog
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.PickerDialogListener
import hr.selveto.floravtc.base.fragment_dialogs.custom_search.adapter.SearchRecycler
import hr.selveto.floravtc.models.search.Search
import hr.selveto.floravtc.utils.UiUtils
import kotlinx.android.synthetic.main.fragment_search_piceker_dialog.*

class SearchPickerDialog: DialogFragment(),View.OnClickListener,View.OnTouchListener,SearchRecycler.SearchAdapterListener,TextView.OnEditorActionListener {


    // Set through setDialogListener. If it is still null, OK only dismisses and reports nothing.
    var listener: PickerDialogListener?=null
    // Index of the current selection. It starts at 0 to match mapStringToSearch, which marks item
    // 0 as selected.
    var position: Int = 0
    lateinit var items: ArrayList<Search>
    lateinit var adapter:SearchRecycler

    companion object {
        const val DRAWABLE_RIGHT = 2
        val EXTRA_ITEMS = "EXTRA_ITEMS"
        const val TAG = "SearchPickerDialog"
        /**
         * The strings travel in the arguments and are read back in onCreate. The style is set
         * here, before the dialog is built.
         */
        fun newInstance(items:ArrayList<String>)= SearchPickerDialog().apply{
            val args = Bundle()
            args.putStringArrayList(EXTRA_ITEMS, items)
            arguments = args
            setStyle(STYLE_NORMAL, R.style.SearchDialogStyle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs arguments created by newInstance. Without them, reading the list fails here.
        val items = arguments.getStringArrayList(EXTRA_ITEMS)
        this.items = mapStringToSearch(items)
        adapter = SearchRecycler(activity,this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_search_piceker_dialog, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // The adapter gets the same list that updateItems later changes in place.
        adapter.setAdapter(items)

        tvOK.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        tvHeader.setOnClickListener(this)
        etSearch.setOnTouchListener(this)
        etSearch.setOnEditorActionListener(this)

    }

    override fun onResume() {
        super.onResume()

        //dimentions

        val width =  UiUtils.dpToPx(400,resources)
        // A fixed size of 400 by 500 dp, converted to pixels. It is set in onResume because the
        // dialog window exists by then.
        val height = UiUtils.dpToPx(500,resources)

        dialog.window?.setLayout(width, height)
    }

    // Only the search action is handled here. Returning false leaves every other action to the
    // default handling.
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean = if(actionId == EditorInfo.IME_ACTION_SEARCH){
        val searchedHouses = textView.text.toString()

        searchHouses(searchedHouses)

        true
    }else{
        false
    }

    private fun searchHouses(number:String) {
        // The first item whose number equals the text exactly wins. If nothing matches, position
        // keeps its old value, so the old selection is applied again and scrolled to, and the
        // keyboard stays open.
        for (i:Int in 0 until items.size){
            if (items[i].number == number){
                position = i
                hideKeyboard()
                break
            }
        }
        onItemSelected(position,true)
        recyclerView.scrollToPosition(position)
    }

    // Called by the adapter when a row is tapped and by searchHouses. isChecked is ignored. For
    // example, selecting 3 in a five-item list leaves only items[3] marked.
    override fun onItemSelected(position: Int,isChecked:Boolean) {
        this.position = position

        updateItems(position)
        adapter.setAdapter(items)
    }

    override fun onClick(view: View) {
        when(view.id){

            R.id.tvCancel ->{
                dismiss()
            }
            R.id.tvOK ->{
                // Sends the last selected index, which is 0 if the user never changed the
                // selection.
                listener?.onItemSelect(CustomPickerDialog.TYPE_NUMBER, position)
                dismiss()
            }
            R.id.tvHeader ->{
                switch()
            }
            else -> {

            }
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_UP) {

            val clicked = event.x
            // DRAWABLE_RIGHT indexes the right-hand slot of compoundDrawables, so this is the x,
            // in etSearch's own coordinates like event.x, where the right icon starts. A release
            // at or past it counts as a tap on the icon.
            val iconStart = etSearch.width - etSearch.paddingRight - etSearch.compoundDrawables[DRAWABLE_RIGHT].bounds.width()

            // For example, with width 300, paddingRight 10 and an icon 24 wide, iconStart is 266,
            // so a release at x=270 toggles the view.
            if(clicked >= iconStart) {
                switch()
                hideKeyboard()
                // Consuming the event keeps the field from also handling this tap.
                return true
            }
        }
        return false
    }

    // Exactly one of the header and the search field is shown at a time. The keyboard is opened
    // only when moving to the search field.
    fun switch(){
        if(tvHeader.visibility == View.VISIBLE){
            tvHeader.visibility = View.GONE
            etSearch.visibility = View.VISIBLE
            showKeyboard()
        }else{
            tvHeader.visibility = View.VISIBLE
            etSearch.visibility = View.GONE
        }
    }

    fun setDialogListener(dialogListener: PickerDialogListener){
        this.listener = dialogListener
    }

    fun mapStringToSearch(item:ArrayList<String>):ArrayList<Search>{
        val searchItems = arrayListOf<Search>()
        for(i:Int in 0 until item.size){
            val searchItem:Search = Search(item[i])
            // Preselects the first item, which matches position starting at 0.
            searchItem.isSelected = i == 0
            searchItems.add(searchItem)
        }

        return searchItems
    }

    private fun updateItems(pos: Int){
        for(i:Int in 0 until items.size){
            items[i].isSelected = i == pos
        }
    }

    /**
     * Helper methods
     */
    private fun hideKeyboard(){
        val imm = etSearch.context.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Hides rather than toggles, so this does not pop the keyboard open when hidden.
        if(imm.isActive) imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    private fun showKeyboard(){
        // Posting runs the focus and keyboard request after the visibility change. The null check
        // covers the case where the view is gone by the time the post runs.
        Handler().post( Runnable() {
            if(etSearch != null){
                etSearch.requestFocus()
                val imm = etSearch.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            }
        })
    }
}
