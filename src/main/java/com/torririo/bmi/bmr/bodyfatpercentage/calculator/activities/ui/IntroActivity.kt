/*
 * Shows a fixed list of intro pages in a ViewPager with one dot per page, drawing the active dot
 * larger through animated size changes. Page changes reach updateIndicator through
 * PageChangeListener, which receives this activity. currentPage is the shared position that next
 * and skip read. Skip jumps currentPage to the last page and reuses the same next listener, so
 * both routes end through one code path.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import app.ui.listeners.DotHeightUpdater
import app.ui.listeners.DotWidthUpdater
import app.ui.listeners.NextButtonClickListener
import app.ui.listeners.PageChangeListener
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import databinding.IntroBinding

/**
 * The first-start intro: its pages in a ViewPager with dots, skip and next. The last page's next
 * (and skip) records "intro_complete" and opens the main screen (NextButtonClickListener).
 */
class IntroActivity : AppCompatActivity() {

    /** One intro page: image, title and text. */
    class Page(val image: Int, val title: Int, val text: Int)

    lateinit var binding: IntroBinding
    /**
     * Position shared with the listeners: 0 at start, and pages.size - 1 after skip.
     */
    var currentPage = 0
    /**
     * The size of this list fixes the page count, the number of dots and the skip target.
     */
    val pages = listOf(
        Page(R.drawable.intro_page_1, R.string.intro_title_1, R.string.intro_text_1),
        Page(R.drawable.intro_page_2, R.string.intro_title_2, R.string.intro_text_2),
        Page(R.drawable.intro_page_3, R.string.intro_title_3, R.string.intro_text_3),
    )
    private lateinit var dots: Array<ImageView?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each page view is inflated fresh, added to the container and returned as its own key,
        // which is why isViewFromObject compares by identity and destroyItem removes that same
        // view.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position]
                val view = LayoutInflater.from(container.context).inflate(R.layout.item_intro_page, container, false)
                view.findViewById<ImageView>(R.id.introImage)!!.setImageResource(page.image)
                view.findViewById<TextView>(R.id.introTitle)!!.setText(page.title)
                view.findViewById<TextView>(R.id.introText)!!.setText(page.text)
                container.addView(view)
                return view
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // One slot per page; updateIndicator passes over any slot that is still null.
        dots = arrayOfNulls(pages.size)
        for (i in pages.indices) {
            val dot = ImageView(this)
            dot.setImageResource(R.drawable.intro_dot)
            // Each dot starts at the inactive size with a start margin of half that: at density
            // 2.0 that is 16 px square with 8 px of spacing.
            val params = LinearLayout.LayoutParams(dotSize(false), dotSize(false))
            params.marginStart = dotSize(false) / 2
            binding.dotsLayout.addView(dot, params)
            dots[i] = dot
        }
        // Draws page 0 as active before any page change arrives.
        updateIndicator(0)

        val next = NextButtonClickListener(this, binding)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.nextButton.setOnClickListener(next)
        // Skip finishes the intro as the last page's next does.
        binding.skipButton.setOnClickListener { view ->
            currentPage = pages.size - 1
            // Called after currentPage is set, so the listener sees the last page.
            next.onClick(view)
        }
    }

    /**
     * Size in whole pixels, 8 dp inactive and 10 dp active, truncated: at density 1.5 the active
     * dot is 15 px and the inactive one 12 px.
     */
    private fun dotSize(active: Boolean) = (resources.displayMetrics.density * (if (active) 10 else 8)).toInt()

    /** Grows the dot of [position] and shrinks the others. */
    fun updateIndicator(position: Int) {
        for (i in dots.indices) {
            val dot = dots[i] ?: continue
            val active = i == position
            dot.setImageResource(if (active) R.drawable.intro_dot_active else R.drawable.intro_dot)
            // The cast holds because every dot was added to dotsLayout with
            // LinearLayout.LayoutParams.
            val params = dot.layoutParams as LinearLayout.LayoutParams
            // Every dot animates on each call, from its current width to its target, so only the
            // old and new active dots visibly change; the others run from a size to the same size.
            val width = ValueAnimator.ofInt(params.width, dotSize(active))
            width.addUpdateListener(DotWidthUpdater(params, dots, i))
            // The width and height animations run side by side, 200 ms each.
            width.duration = 200
            width.start()
            val height = ValueAnimator.ofInt(params.height, dotSize(active))
            height.addUpdateListener(DotHeightUpdater(params, dots, i))
            height.duration = 200
            height.start()
        }
    }
}
