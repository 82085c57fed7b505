package com.lorrerio.v2.presentation.shared.fullscreengallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/** Photos filling the screen, swiped one by one, opened at the photo the user tapped. */
class FullScreenGalleryActivity : AppCompatActivity() {

    lateinit var pager: ViewPager2
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()
        val labels = intent.getStringArrayListExtra(EXTRA_LABELS)
        pager = ViewPager2(this)
        pager.adapter = PhotosAdapter(images)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val label = labels?.getOrNull(position)
                title = listOfNotNull(intent.getStringExtra(EXTRA_TITLE), label, "${position + 1}/${images.size}").joinToString(" · ")
            }
        })
        setContentView(pager)
        pager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0), false)
    }

    private class PhotosAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            Glide.with(image).load(images[position]).into(image)
        }
    }

    companion object {
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_LABELS = "labels"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_INDEX = "index"

        @JvmStatic
        fun createIntent(
            context: Context,
            images: List<String>,
            selectedLabels: List<String>?,
            screenTitle: String,
            currentIndex: Int
        ): Intent = Intent(context, FullScreenGalleryActivity::class.java)
            .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images))
            .putStringArrayListExtra(EXTRA_LABELS, selectedLabels?.let(::ArrayList))
            .putExtra(EXTRA_TITLE, screenTitle)
            .putExtra(EXTRA_INDEX, currentIndex)
    }
}
