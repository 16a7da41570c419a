/*
 * Sets up the home screen as a ViewPager fed by MainPagerAdapter, plus three tab TextViews
 * (tabFiles, tabTools, tabMine) whose selected state follows the pager's position 0, 1 or 2. The
 * same state can be reached two ways. A tab click selects that tab, clears the other two and calls
 * setCurrentItem, while a swipe reaches onPageSelected, which makes the same update. Every view is
 * looked up by id each time it is used rather than kept in a field.
 */
package com.example.pdfreader.ui2.activity

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.pdfreader.base.BaseActivity
import com.xmzss.pdfreader.R
import unnamed.MainPagerAdapter

class HomeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun initViews() {
        super.initViews()
        val adapter = MainPagerAdapter(
            supportFragmentManager
        )
        findViewById<ViewPager>(R.id.homeViewPage).setAdapter(adapter)
        // Marks the first tab to match the pager's starting page 0, since the listener added below
        // only hears about later page changes.
        findViewById<TextView>(R.id.tabFiles).isSelected = true
        findViewById<ViewPager>(R.id.homeViewPage)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // For position 1, tabTools becomes the only selected tab, and a position outside
                // 0..2 leaves the tabs as they are. The setCurrentItem calls here ask for the page
                // that is already current, so they do not start another page change.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            findViewById<TextView>(R.id.tabFiles).isSelected = true
                            findViewById<TextView>(R.id.tabTools).isSelected = false
                            findViewById<TextView>(R.id.tabMine).isSelected = false
                            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(0)
                        }

                        1 -> {
                            findViewById<TextView>(R.id.tabFiles).isSelected = false
                            findViewById<TextView>(R.id.tabMine).isSelected = false
                            findViewById<TextView>(R.id.tabTools).isSelected = true
                            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(1)
                        }

                        2 -> {
                            findViewById<TextView>(R.id.tabFiles).isSelected = false
                            findViewById<TextView>(R.id.tabTools).isSelected = false
                            findViewById<TextView>(R.id.tabMine).isSelected = true
                            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(2)
                        }
                    }
                }
            })
        // Keeps up to three pages on each side of the current one attached, so switching tabs does
        // not tear down and rebuild the other pages.
        findViewById<ViewPager>(R.id.homeViewPage).setOffscreenPageLimit(3)
        // When the click moves to a different page, setCurrentItem also triggers onPageSelected,
        // which repeats this same tab update.
        findViewById<TextView>(R.id.tabFiles).setOnClickListener { v2: View? ->
            findViewById<TextView>(R.id.tabFiles).isSelected = true
            findViewById<TextView>(R.id.tabTools).isSelected = false
            findViewById<TextView>(R.id.tabMine).isSelected = false
            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(0)
        }
        findViewById<TextView>(R.id.tabTools).setOnClickListener { v2: View? ->
            findViewById<TextView>(R.id.tabFiles).isSelected = false
            findViewById<TextView>(R.id.tabMine).isSelected = false
            findViewById<TextView>(R.id.tabTools).isSelected = true
            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(1)
        }
        findViewById<TextView>(R.id.tabMine).setOnClickListener { v2: View? ->
            findViewById<TextView>(R.id.tabFiles).isSelected = false
            findViewById<TextView>(R.id.tabTools).isSelected = false
            findViewById<TextView>(R.id.tabMine).isSelected = true
            findViewById<ViewPager>(R.id.homeViewPage).setCurrentItem(2)
        }
    }

}
