/*
 * A search screen where typing filters a list adapter by the entered text. The screen switches
 * between an idle image, the results list with a cancel row, and a not-found image. The adapter is
 * built before the listeners that use it. When the edit screen returns OK, the current query is
 * run again through the adapter's new-database path.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SearchListAdapter
import com.zentetec.smoney_android.config.IntentCode
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : AppCompatActivity() {

    private lateinit var adapter: SearchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // This must be assigned before initTextChange, because the watcher calls the lateinit
        // adapter.
        adapter = SearchListAdapter(this)
        etSearch.requestFocus()
        // This opens the keyboard together with the focused search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        initAdapter()
        initTextChange()
        initClick()

    }

    private fun initAdapter(){
        rvSearch.adapter = adapter
        rvSearch.layoutManager = LinearLayoutManager(this)
    }

    private fun initClick(){

        tvCancel.setOnClickListener {
            // Clearing the text triggers onTextChanged with empty input, which puts the screen
            // back in its idle state.
            etSearch.setText("")
        }

        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initTextChange(){
        etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Null or empty text only resets the visibility and leaves the adapter's contents
                // as they are.
                if (s!=null && s.isNotEmpty()){
                    listShow(true)
                    adapter.setList(s.toString())
                    // This runs after setList, so it checks the item count for the new query.
                    noData()
                }else{
                    listShow(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    // True shows the results and the cancel row, and false shows the idle image. Both branches
    // hide the not-found image, so noData must run after this to show it.
    private fun listShow(isSow: Boolean){

        if (isSow){
            ivNoSearch.visibility = View.GONE
            rvSearch.visibility = View.VISIBLE
            layoutCancel.visibility = View.VISIBLE
            ivNotFind.visibility = View.INVISIBLE
        }else{
            ivNoSearch.visibility = View.VISIBLE
            rvSearch.visibility = View.INVISIBLE
            layoutCancel.visibility = View.INVISIBLE
            ivNotFind.visibility = View.INVISIBLE
        }
    }

    private fun noData(){
        // This only ever reveals the not-found image, and hiding it again is left to listShow.
        if (adapter.itemCount == 0){
            ivNotFind.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This reacts only to an OK result from the REQ_SEARCH_TO_EDIT request. With an empty
        // query, the screen is left as it is.
        if (requestCode == IntentCode.REQ_SEARCH_TO_EDIT && resultCode == Activity.RESULT_OK){
            if (etSearch.text.toString().isNotEmpty()){
                listShow(true)
                adapter.setListForNewDb(etSearch.text.toString())
                noData()
            }
        }
    }

}
