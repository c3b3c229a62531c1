/*
 * Binds a list of DiscoveryAdBean posts to a RecyclerView, choosing a video row or a photo row for
 * each item from its fileType. onCreateViewHolder inflates one of two layouts, and the holder
 * classes look up their child views once. onBindViewHolder then fills text, counts, avatar and
 * call-to-action button from the bean and attaches tap listeners for mute, full screen, like,
 * share, comments and navigation. Taps go outward: navigation to NavigationListner, mute to
 * MuteListener, share to ShareViewModel, and likes to AdsViewModel, whose result is observed with
 * autoPlayVideosActivity as owner before likeStatus and the icon change. Photo posts with images
 * get an inner PagerAdapter whose pages open a swipe gallery.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kenilt.loopingviewpager.widget.LoopingViewPager
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel
import com.ixbetec.akshayakalpa.homepage.NavigationListner
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.postComments.PostCommentsActivity
import com.ixbetec.akshayakalpa.share.ShareListner
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.ExpandableTextViewUser
import com.ixbetec.akshayakalpa.utils.Result
import com.player.autoplayer.AutoPlayer
import io.github.mthli.knife.KnifeText
import me.relex.circleindicator.CircleIndicator

/**
 * context must be non-null by the time rows are bound, since image loads, drawable lookups and
 * activity launches all dereference it with !!. autoPlayVideosActivity is the lifecycle owner for
 * like-result observers. The elements of discoveryAdBeanList are read by position, and their
 * likeStatus is written back in place after a like tap.
 */
class FeedAdapter(
    internal val context: Activity?
    , internal val discoveryAdBeanList: List<DiscoveryAdBean>,
    private val muteListener: MuteListener,
    val adsViewModel: AdsViewModel,
    val shareViewModel: ShareViewModel,
    internal val autoPlayVideosActivity: AutoPlayVideosActivity
    ,private val navigationListner: NavigationListner,  private val shareListner: ShareListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * Holds the elapsedRealtime of the last accepted share tap. It is one field for the whole
     * adapter, so it is shared by the share buttons of every row in both layouts.
     */
    private var mLastClickTime: Long = 0

    override fun getItemCount(): Int
    {
        // The row count is the list size as it is at the moment of the call, so an empty list
        // shows no rows.
        return discoveryAdBeanList.size

    }
    /**
     * Only a fileType of "video", in any case, gets the video layout. null, "image" and every
     * other value fall to VIEW_TYPE_PHOTO, and onBindViewHolder splits those again on "image".
     */
    override fun getItemViewType(position: Int): Int
    {
        var viewType = VIEW_TYPE_PHOTO
        // The literal is the receiver, so a null fileType compares false and does not throw. For
        // example, "Video" gives VIEW_TYPE_VIDEO (1), while "image" or null gives VIEW_TYPE_PHOTO
        // (0).
        if ("video".equals(discoveryAdBeanList[position].fileType, ignoreCase = true)) {
            viewType = VIEW_TYPE_VIDEO
        }
        return viewType
    }

    companion object {
        /**
         * These values only have to differ and agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_PHOTO = 0
        private const val VIEW_TYPE_VIDEO = 1
    }
    private var userId: String? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewholder: RecyclerView.ViewHolder
        // Every view type other than VIEW_TYPE_VIDEO gets a PhotoHolder, which is what lets
        // onBindViewHolder cast every non-video holder to PhotoHolder without a further check.
        if (viewType == VIEW_TYPE_VIDEO) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_layout_video, parent, false)
            viewholder = FeedHolderVideo(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.photo_item, parent, false)
            viewholder = PhotoHolder(view)
        }
        return viewholder
    }

    /**
     * Each bind rewrites every listener and visibility, because a recycled holder would otherwise
     * keep the previous row's state. The listeners capture this bind's position and the bean read
     * here. Several of them re-read discoveryAdBeanList[position] when tapped, so they see any
     * likeStatus written since the bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val discoveryAdBean = discoveryAdBeanList[position]
        if (holder is FeedHolderVideo)
        {
            // The bean's width and height go straight into the LayoutParams, so they are used as
            // pixel sizes for the player frame.
            holder.player_view.setLayoutParams(LinearLayout.LayoutParams(discoveryAdBean.width,discoveryAdBean.height))
            // The player gets this row's URL, an animation time of 100, and ivInfo as its
            // placeholder view. This happens again on every bind, because a recycled holder may
            // still carry another row's video.
            holder.autoPlayer.setUrl(discoveryAdBean.videoUrl)
            holder.autoPlayer.setAnimationTime(100)
            holder.autoPlayer.setPlaceholderView(holder.ivInfo);
            // Flips the player's own mute flag, then picks the icon from the player's new state,
            // not from the bean. The listener is told the row position only after the icon is set.
            holder.ivVolume.setOnClickListener {
                holder.autoPlayer.setMute(!holder.autoPlayer.isMute())
                val isMuted = holder.autoPlayer.isMute()
                holder.ivVolume.setImageResource(if (isMuted) R.drawable.ic_mute else R.drawable.ic_unmute)
                muteListener.onMute(position)
            }
            // At bind time the icon follows the bean's isMute flag, so the bean and not the player
            // decides what a freshly bound row shows.
            if(discoveryAdBean.isMute)
            {
                holder.ivVolume.setImageResource(R.drawable.ic_mute)
            }
            else
            {
                holder.ivVolume.setImageResource(R.drawable.ic_unmute)
            }
            holder.full_screen.setOnClickListener {

                // With a null videoUrl the tap does nothing. Otherwise the URL and title are
                // handed to WebviewPlayerActivity as the extras "videoUrl" and "title".
                if (discoveryAdBean.videoUrl!=null) {
                    val intent = Intent(context, WebviewPlayerActivity::class.java)
                    intent.putExtra("videoUrl", discoveryAdBean.videoUrl)
                    intent.putExtra("title",discoveryAdBean.title)
                    context!!.startActivity(intent)

                }
            }

            // Each optional text field is set to VISIBLE or GONE on both branches. A recycled
            // holder must not keep the visibility from a previous row.
            if (discoveryAdBean.service!=null) {
                holder.service_name.visibility = View.VISIBLE;
                holder.service_name.setText(discoveryAdBean.service)
            }
            else
            {
                holder.service_name.visibility = View.GONE;
            }
            if (discoveryAdBean.title!=null) {
                holder.title.visibility = View.VISIBLE;
                holder.title.setText(discoveryAdBean.title)
            }
            else
            {
                holder.title.visibility = View.GONE;
            }
            // Only read_more_txt's visibility is toggled. knife_desc receives the HTML whenever a
            // description exists, but its visibility is left as the layout set it.
            if (discoveryAdBean.description!=null) {

                holder.read_more_txt.visibility = View.VISIBLE;
                // trim { it <= ' ' } strips every leading and trailing character with a code of 32
                // or less, which covers control characters as well as spaces. For example, "\n
                // <b>Hi</b>\t" becomes "<b>Hi</b>".
                holder.knife_desc.fromHtml(discoveryAdBean.description!!.trim { it <= ' ' })

                // A new, empty SparseBooleanArray replaces the adapter-wide field on every bind.
                // Each setText call therefore receives an array without anything stored by earlier
                // binds.
                mCollapsedStatus = SparseBooleanArray()

                holder.read_more_txt.setText(Html.fromHtml(discoveryAdBean.description!!.trim { it <= ' ' }), mCollapsedStatus!!,
                    position)

            }
            else
            {
                holder.read_more_txt.visibility = View.GONE;
            }
            // The avatar image and the initial letter are shown one at a time. With an
            // adUserImage, Glide shows ak_logo until the image arrives.
            if (discoveryAdBean!!.adUserImage!=null)
            {
                holder.pro_img.visibility = View.VISIBLE;
                holder.letter.visibility = View.GONE;
                Glide.
                with(context!!)
                    .load(discoveryAdBean!!.adUserImage)
                    .placeholder(R.drawable.ak_logo)
                    .into(holder.pro_img)
            }
            else
            {
                holder.pro_img.visibility = View.GONE;
                holder.letter.visibility = View.VISIBLE;
                // take(1) yields the first character of the title: "Dairy Farm" gives "D", and an
                // empty title gives an empty letter. A null title leaves the letter view with null
                // text.
                val letterString : String? = if ((discoveryAdBean!!.title!=null)) discoveryAdBean!!.title!!.take(1) else null
                holder.letter.text = letterString
            }
            // In the video layout user_name only ever shows the title. When the title is null the
            // call is skipped and the view keeps whatever text it already had.
            if (discoveryAdBean!!.title!=null)
            {
                holder.user_name.setText(discoveryAdBean!!.title)
            }

            // The call-to-action strip appears only when navigationCode is set. A label such as
            // "buy now" is shown as "BUY NOW", and a null label falls back to "Explore".
            if (discoveryAdBean.navigationCode!=null)
            {
                holder.btn_label_layout.visibility = View.VISIBLE;
                if (discoveryAdBean.buttonlable!=null)
                {
                    holder.button_lable.setText(discoveryAdBean!!.buttonlable!!.uppercase())
                }
                else
                {
                    holder.button_lable.setText("Explore")
                }
            }
            else
            {
                holder.btn_label_layout.visibility = View.GONE;
            }

            // The listener is attached even when the strip is GONE. Taps can only reach it while
            // navigationCode is non-null.
            holder.btn_label_layout.setOnClickListener{

                val navigation = Navigation()
                navigation.navigationCode = discoveryAdBean.navigationCode
                navigation.navigationId = discoveryAdBean.navigationId
                // Only a literal empty string is kept out. A null externalLink still satisfies ""
                // != null, so null is copied across too.
                if ("" != discoveryAdBean.externalLink) {
                    navigation.externalLink = discoveryAdBean.externalLink
                }
                navigation.title = discoveryAdBean.title
                // productSkuId is passed beside the Navigation object rather than inside it.
                navigationListner.navigationListner(navigation,discoveryAdBean.productSkuId)

            }

            // A count of zero or less shows blank text and 7 shows "7". The views stay visible
            // either way, unlike share_count below.
            if(discoveryAdBean.commentsCount>0)
            {
                holder.comments_count.setText(""+discoveryAdBean.commentsCount)
            }
            else
            {
                holder.comments_count.setText("")
            }
            if(discoveryAdBean.likesCount>0)
            {
                holder.clap_count.setText(""+discoveryAdBean.likesCount)
            }
            else
            {
                holder.clap_count.setText("")
            }

            // share_count is hidden entirely when the count is zero or less, instead of being
            // blanked.
            if(discoveryAdBean.shareCount>0)
            {
                holder.share_count.visibility = View.VISIBLE;
                holder.share_count.setText(""+discoveryAdBean.shareCount)
            }
            else
            {
                holder.share_count.visibility = View.GONE;
            }
            holder.post_time.setText(discoveryAdBean.postedOn)
            // Any casing of "Like" shows the filled heart, and every other status, null included,
            // shows the outline.
            if ("Like".equals(discoveryAdBean.likeStatus, ignoreCase = true))
            {
                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
            }
            else
            {
                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
            }
            holder.like_l.setOnClickListener {

                Log.d("Likedsdshjds","Like")
                // Toggle the like state; the icon is updated once the server answers
                var likeAfterTap: Boolean = false
                // The current state is read from the list at tap time, so a second tap after a
                // successful toggle sends the opposite request.
                if ("Like" .equals(discoveryAdBeanList[position].likeStatus, ignoreCase = true)) {
                    likeAfterTap = false
                    adsViewModel.updateAdLike(discoveryAdBean.promotionId, "UnLike")
                    // The result is fetched only after updateAdLike has been called. When
                    // updateAdResult returns null, no observer is added and neither the icon nor
                    // likeStatus changes.
                    val data = adsViewModel.updateAdResult()
                    if (data != null)
                    {
                        var isLiked =likeAfterTap

                        // The emitted value is not inspected. Any emission applies the state
                        // chosen at tap time, which here is "UnLike" with the outline heart.
                        data.observe(autoPlayVideosActivity, Observer {
                            val result_notify = adsViewModel.updateAdResult()
                            if (result_notify != null)
                                // removeObservers drops every observer registered on this result
                                // for autoPlayVideosActivity, this one included, so each tap's
                                // observer acts at most once.
                                result_notify.removeObservers(autoPlayVideosActivity)

                            if (isLiked)
                            {
                                discoveryAdBeanList[position].likeStatus = "Like"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                            } else {
                                discoveryAdBeanList[position].likeStatus = "UnLike"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                            }
                        })
                    }

                } else {
                    // The mirror of the branch above: an unliked or null status sends "Like". The
                    // observer then stores "Like" and shows the filled heart.
                    likeAfterTap = true
                    adsViewModel.updateAdLike(discoveryAdBean.promotionId, "Like")
                    val data = adsViewModel.updateAdResult()
                    if (data != null) {
                        var isLiked =likeAfterTap
                        data.observe(autoPlayVideosActivity, Observer {

                            val result_notify = adsViewModel.updateAdResult()
                            if (result_notify != null)
                                result_notify.removeObservers(autoPlayVideosActivity)

                            if (isLiked) {
                                discoveryAdBeanList[position].likeStatus = "Like"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                            } else {
                                discoveryAdBeanList[position].likeStatus = "UnLike";
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                            }
                        });
                    }
                }
            }
            // Because mLastClickTime is shared, a share tap on any row blocks share taps on all
            // rows for 3000 ms. For example, taps at 10000 and 12500 leave only the first
            // accepted, and a tap at 13001 is accepted again.
            holder.share_l.setOnClickListener {
                // Ignore repeated taps within three seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                val model =  ShareModel()
                // The bean is read again from the list at tap time, not from the value captured at
                // bind.
                val adBean = discoveryAdBeanList[position]
                model.navigationCode = adBean.navigationCode
                model.navigationId = adBean.navigationId
                if ("" != adBean.externalLink)
                    model.externalLink = adBean.externalLink
                // Only the video row sets videoUrl on the share model. The photo row's share
                // leaves it unset.
                model.videoUrl = adBean.videoUrl

                shareViewModel.getShareDetails(model)
            }

            // The video row's comment screen gets only the promotion id, as a string under
            // "addId". The photo row also sends the poster's id and the whole bean.
            holder.comments_l.setOnClickListener{ // handle single click
                val intent = Intent(context, PostCommentsActivity::class.java)
                intent.putExtra("addId", "" + discoveryAdBean.promotionId)
                context!!.startActivity(intent)
            }

        }
        else
        {
            // Only photo-layout rows whose fileType is "image", in any case, get a pager, comment,
            // share and call-to-action handlers.
            if ("image"
                    .equals(
                        discoveryAdBean.fileType,
                        ignoreCase = true
                    )
            ) {
                val images: List<String>? = discoveryAdBean.promotionImages
                // This cast cannot fail, because onCreateViewHolder builds a PhotoHolder for every
                // non-video view type. It also smart-casts holder for the shared code after this
                // if/else.
                val photoHolder = holder as PhotoHolder;
                photoHolder.ivInfo.visibility = View.GONE;
                // Builds the same Navigation as the video row, with the same externalLink rule.
                photoHolder.btn_label_layout.setOnClickListener{

                    val navigation = Navigation()
                    navigation.navigationCode = discoveryAdBean.navigationCode
                    navigation.navigationId = discoveryAdBean.navigationId
                    if ("" != discoveryAdBean.externalLink) {
                        navigation.externalLink = discoveryAdBean.externalLink
                    }
                    navigation.title = discoveryAdBean.title
                    navigationListner.navigationListner(navigation,discoveryAdBean.productSkuId)

                }
                // With a null or empty image list the pager container is hidden, and its adapter
                // is left as a previous bind set it.
                if (images != null && images.size > 0) {

                    // Wraps each URL in an ImageBean typed "Image". The whole list is handed to
                    // the gallery activity when any page is tapped.
                    val imageBeanArrayList = ArrayList<ImageBean>()
                    for (imgs in images)
                    {
                        val imageBean =  ImageBean()
                        imageBean.type = "Image"
                        imageBean.url = imgs
                        imageBeanArrayList.add(imageBean)
                    }

                    photoHolder.no_image_layout.visibility = View.VISIBLE;
                    // A new pager adapter is built on every bind, so a recycled row never shows
                    // the previous post's pages.
                    val imagePagerAdapter =  ImageViewPagerAdapter(context, images, discoveryAdBean.fileType,discoveryAdBean.title,imageBeanArrayList)
                    photoHolder.post_image_pager.setAdapter(imagePagerAdapter)
                    // The indicator is attached after setAdapter, so it is bound to a pager that
                    // already has this row's pages.
                    photoHolder.post_dots_indicator.setViewPager(photoHolder.post_image_pager)
                    // Dots appear only for two or more images: three images show them, and one
                    // image hides them.
                    if (images.size>1)
                    {
                        photoHolder.post_dots_indicator.visibility = View.VISIBLE;
                    }
                    else
                    {
                        photoHolder.post_dots_indicator.visibility = View.GONE;
                    }
                }
                else
                {
                    photoHolder.no_image_layout.visibility = View.GONE;
                }



                // The comments screen receives the promotion id as "addId", the poster id as
                // "postUserId", and the whole bean serialized by Gson as "discoveryAdBean".
                photoHolder.comments_l.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) { // handle single click
                        val intent = Intent(context, PostCommentsActivity::class.java)
                        intent.putExtra("addId", "" + discoveryAdBean.promotionId)
                        intent.putExtra("postUserId",discoveryAdBean.adUserId)
                        intent.putExtra("discoveryAdBean",Gson().toJson(discoveryAdBean) )
                        context!!.startActivity(intent)
                    }
                })

                if ("Like".equals(discoveryAdBean.likeStatus, ignoreCase = true))
                {
                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                }
                else
                {
                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                }
                // This follows the same like-toggle flow as the video row, and it updates
                // photoHolder.like once the result emits.
                photoHolder.like_l.setOnClickListener {

                    Log.d("Likedsdshjds","Like")
                    var likeAfterTap: Boolean = false
                    if ("Like" .equals(discoveryAdBeanList[position].likeStatus, ignoreCase = true)) {
                        likeAfterTap = false
                        adsViewModel.updateAdLike(discoveryAdBean.promotionId, "UnLike")
                        val data = adsViewModel.updateAdResult()
                        if (data != null)
                        {
                            var isLiked =likeAfterTap

                            data.observe(autoPlayVideosActivity, Observer {
                                val result_notify = adsViewModel.updateAdResult()
                                if (result_notify != null)
                                    result_notify.removeObservers(autoPlayVideosActivity)

                                if (isLiked)
                                {
                                    discoveryAdBeanList[position].likeStatus = "Like"
                                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                                } else {
                                    discoveryAdBeanList[position].likeStatus = "UnLike"
                                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                                }
                            })
                        }

                    } else {
                        likeAfterTap = true
                        adsViewModel.updateAdLike(discoveryAdBean.promotionId, "Like")
                        val data = adsViewModel.updateAdResult()
                        if (data != null) {
                            var isLiked =likeAfterTap
                            data.observe(autoPlayVideosActivity, Observer {

                                val result_notify = adsViewModel.updateAdResult()
                                if (result_notify != null)
                                    result_notify.removeObservers(autoPlayVideosActivity)

                                if (isLiked) {
                                    discoveryAdBeanList[position].likeStatus = "Like"
                                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                                } else {
                                    discoveryAdBeanList[position].likeStatus = "UnLike";
                                    photoHolder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                                }
                            });
                        }
                    }
                }
                // This uses the same 3000 ms guard and the same shared mLastClickTime as the video
                // row. The share model is built here without a video URL.
                photoHolder.share_l.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    val model =  ShareModel()
                    val adBean = discoveryAdBeanList[position]
                    model.navigationCode = adBean.navigationCode
                    model.navigationId = adBean.navigationId
                    if ("" != adBean.externalLink)
                        model.externalLink = adBean.externalLink
                    shareViewModel.getShareDetails(model)
                }

            } else {
                // Photo-layout rows whose fileType is not "image" get no pager and no comments,
                // share or call-to-action listeners. Only the shared fields and the like button
                // below are bound.
                val photoHolder = holder as PhotoHolder;

                // Setting the listeners to null removes handlers that an earlier "image" bind left
                // on a recycled holder.
                photoHolder.ivInfo.visibility = View.GONE;
                photoHolder.no_image_layout.visibility = View.GONE;
                photoHolder.comments_l.setOnClickListener(null)
                photoHolder.share_l.setOnClickListener(null)
                photoHolder.btn_label_layout.setOnClickListener(null)
            }

            // holder is already smart-cast to PhotoHolder, since both branches above cast it.
            // Everything from here on runs for every photo-layout row.
            if (discoveryAdBean.service !=null) {
                holder.service_name.visibility = View.VISIBLE;
                holder.service_name.setText(discoveryAdBean.service)
            }
            else
            {
                holder.service_name.visibility = View.GONE;
            }

            if (discoveryAdBean.title !=null) {
                holder.title.visibility = View.VISIBLE;
                holder.title.setText(discoveryAdBean.title)
            }
            else
            {
                holder.title.visibility = View.GONE;
            }
            if (discoveryAdBean.description!=null) {

                holder.read_more_txt.visibility = View.VISIBLE;
                holder.knife_desc.fromHtml(discoveryAdBean.description!!.trim { it <= ' ' })

                // As in the video row, the shared collapse-state array is replaced with an empty
                // one before each setText.
                mCollapsedStatus = SparseBooleanArray()
                holder.read_more_txt.setText(Html.fromHtml(discoveryAdBean.description!!.trim { it <= ' ' }), mCollapsedStatus!!,
                    position)

            }
            else
            {
                holder.read_more_txt.visibility = View.GONE;
            }


            // The avatar and letter rule is the same as in the video row: the letter is the
            // title's first character when no adUserImage exists.
            if (discoveryAdBean!!.adUserImage!=null)
            {
                holder.pro_img.visibility = View.VISIBLE;
                holder.letter.visibility = View.GONE;
                Glide.
                with(context!!)
                    .load(discoveryAdBean!!.adUserImage)
                    .placeholder(R.drawable.ak_logo)
                    .into(holder.pro_img)
            }
            else
            {
                holder.pro_img.visibility = View.GONE;
                holder.letter.visibility = View.VISIBLE;
                val letterString : String? = if ((discoveryAdBean!!.title!=null)) discoveryAdBean!!.title!!.take(1) else null
                holder.letter.text = letterString
            }
            if (discoveryAdBean!!.title!=null)
            {
                holder.user_name.setText(discoveryAdBean!!.title)
            }
            // Set after the title, so a non-null adUserName wins. With title "Farm Fresh" and
            // adUserName "Ravi", the view shows "Ravi".
            if (discoveryAdBean!!.adUserName!=null)
            {
                holder.user_name.setText(discoveryAdBean!!.adUserName)
            }
              // The label rule matches the video row: the upper-cased buttonlable, or "Explore"
              // when it is null.
              if (discoveryAdBean.navigationCode!=null) {
                holder.btn_label_layout.visibility = View.VISIBLE;
                holder.button_lable.setText(
                    if (discoveryAdBean.buttonlable != null) {
                        discoveryAdBean.buttonlable!!.uppercase()
                    } else {
                        "Explore"
                    })

            }
            else
            {
                holder.btn_label_layout.visibility = View.GONE;
            }

            if(discoveryAdBean.commentsCount>0)
            {
                holder.comments_count.setText(""+discoveryAdBean.commentsCount)
            }
            else
            {
                holder.comments_count.setText("")
            }
            if(discoveryAdBean.likesCount>0)
            {
                holder.clap_count.setText(""+discoveryAdBean.likesCount)
            }
            else
            {
                holder.clap_count.setText("")
            }

            if(discoveryAdBean.shareCount>0)
            {
                holder.share_count.visibility = View.VISIBLE;
                holder.share_count.setText(""+discoveryAdBean.shareCount)
            }
            else
            {
                holder.share_count.visibility = View.GONE;
            }
            holder.post_time.setText(discoveryAdBean.postedOn)

            if ("Like".equals(discoveryAdBean.likeStatus, ignoreCase = true))
            {
                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
            }
            else
            {
                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
            }
            // This like handler is attached to every photo-layout row, including those whose
            // fileType is not "image". It is the one interactive handler those rows keep.
            holder.like_l.setOnClickListener {

                Log.d("Likedsdshjds","Like")
                var likeAfterTap: Boolean = false
                if ("Like" .equals(discoveryAdBeanList[position].likeStatus, ignoreCase = true)) {
                    likeAfterTap = false
                    adsViewModel.updateAdLike(discoveryAdBean.promotionId, "UnLike")
                    val data = adsViewModel.updateAdResult()
                    if (data != null)
                    {
                        var isLiked =likeAfterTap

                        data.observe(autoPlayVideosActivity, Observer {
                            val result_notify = adsViewModel.updateAdResult()
                            if (result_notify != null)
                                result_notify.removeObservers(autoPlayVideosActivity)

                            if (isLiked)
                            {
                                discoveryAdBeanList[position].likeStatus = "Like"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                            } else {
                                discoveryAdBeanList[position].likeStatus = "UnLike"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                            }
                        })
                    }

                } else {
                    likeAfterTap = true
                    adsViewModel.updateAdLike(discoveryAdBean.promotionId, "Like")
                    val data = adsViewModel.updateAdResult()
                    if (data != null) {
                        var isLiked =likeAfterTap
                        data.observe(autoPlayVideosActivity, Observer {

                            val result_notify = adsViewModel.updateAdResult()
                            if (result_notify != null)
                                result_notify.removeObservers(autoPlayVideosActivity)

                            if (isLiked) {
                                discoveryAdBeanList[position].likeStatus = "Like"
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart))
                            } else {
                                discoveryAdBeanList[position].likeStatus = "UnLike";
                                holder.like.setImageDrawable(context!!.resources.getDrawable(R.drawable.cards_heart_outline))
                            }
                        });
                    }
                }
            }

        }
    }
    /**
     * Supplies one page per image URL for a post's pager. It is an inner class, so it also holds a
     * reference to the enclosing FeedAdapter. Each page opens PostImagesSwipeActivity with the
     * full imageBeans list and the index of the tapped page.
     */
    inner class  ImageViewPagerAdapter(
        internal val contextt: Context?,  private val images: List<String>,var fileType:String?,var title:String?
        ,var imageBeans:List<ImageBean> ) : PagerAdapter() {
        private val inflater: LayoutInflater
        /**
         * The inflater comes from contextt, so contextt must be non-null before the adapter is
         * built, like the Glide and startActivity calls below.
         */
        init { inflater = LayoutInflater.from(contextt) }
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
        /**
         * The page count follows the URL list. imageBeans is only forwarded to the gallery and
         * does not affect the count.
         */
        override fun getCount(): Int { return images.size }
        /**
         * Each call inflates a new page, loads its URL with Glide, adds the page to the container,
         * and returns the page view itself as the key object for isViewFromObject and destroyItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.image_item_autoplay, container, false)
            val horizontalScrollView = imageLayout.findViewById<View>(R.id.image_pager_image) as ImageView
            val imageUrl = images[position]
            if (imageUrl != null) {
                Glide
                    .with(contextt!!)
                    .load(imageUrl)
                    .into(horizontalScrollView)
            }
            // position is the index this page was built for. The gallery opens on that image, and
            // the "title" extra carries the post's title.
            horizontalScrollView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val result = Result()
                    result.imageLists = imageBeans
                    val mIntent =  Intent(contextt, PostImagesSwipeActivity::class.java)
                    mIntent.putExtra("pos", position)
                    mIntent.putExtra("title", title)
                    // The image list travels as Gson JSON of a Result object under "json", rather
                    // than as a parcelable extra.
                    mIntent.putExtra("json", Gson().toJson( result))
                    contextt!!.startActivity(mIntent) }
            })
            // Index 0 puts the new page first among the container's children. Pages are still
            // matched by identity, not by index.
            container.addView(imageLayout, 0)
            return imageLayout
        }
        /**
         * A page matches its key only when both are the same view instance, since instantiateItem
         * returns the layout it added.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean { return view == `object` }
    }
    /**
     * One adapter-wide field, replaced with an empty array before every description bind in both
     * row types.
     */
    private var mCollapsedStatus: SparseBooleanArray? = null
    /**
     * Holds the video row's views. Every lookup happens once, when the holder is created, so each
     * bind reuses these references.
     */
    class FeedHolderVideo(itemView: View): RecyclerView.ViewHolder(itemView)
    {     lateinit var autoPlayer: AutoPlayer
        lateinit var ivInfo: ImageView
        lateinit var ivVolume: ImageView
        var post_view_layout: LinearLayout? = null
        lateinit var player_view: FrameLayout
        lateinit var title: TextView
        lateinit var comments: ImageView
        lateinit var letter: TextView
        lateinit var share_post: ImageView
        lateinit var like: ImageView
        lateinit var share_count: TextView
        lateinit var comments_count: TextView
        lateinit var clap_count: TextView
        lateinit var button_lable: TextView
        lateinit var btn_label_layout: LinearLayout
        lateinit var post_time: TextView
        lateinit var user_name: TextView
        lateinit var desc: TextView
        lateinit var pro_img: ImageView
        lateinit var knife_desc: KnifeText
        lateinit var comments_l: LinearLayout
        lateinit var share_l: LinearLayout
        lateinit var like_l: LinearLayout
        lateinit var service_name: TextView
        lateinit var read_more_txt: ExpandableTextViewUser
        lateinit var mute: ImageView
        lateinit var progress: ProgressBar
        lateinit var follow : TextView
        lateinit var full_screen : ImageView
        init
        {
            // Each id must exist in item_layout_video. A missing id gives null, and the non-null
            // cast throws while the holder is being created.
            autoPlayer = itemView.findViewById(R.id.autoPlayer) as AutoPlayer
            ivInfo = itemView.findViewById(R.id.ivInfo) as ImageView
            ivVolume = itemView.findViewById(R.id.ivVolume) as ImageView
            player_view = itemView.findViewById(R.id.player_view) as FrameLayout
            title = itemView.findViewById(R.id.title) as TextView
            comments = itemView.findViewById(R.id.comments) as ImageView
            letter = itemView.findViewById(R.id.letter) as TextView
            share_post = itemView.findViewById(R.id.share_post) as ImageView
            like = itemView.findViewById(R.id.like) as ImageView
            share_count = itemView.findViewById(R.id.share_count) as TextView
            comments_count = itemView.findViewById(R.id.comments_count) as TextView
            clap_count = itemView.findViewById(R.id.clap_count) as TextView
            button_lable = itemView.findViewById(R.id.button_lable) as TextView
            btn_label_layout = itemView.findViewById(R.id.btn_label_layout) as LinearLayout


            post_time = itemView.findViewById(R.id.post_time) as TextView
            user_name = itemView.findViewById(R.id.user_name) as TextView
            desc = itemView.findViewById(R.id.desc) as TextView
            pro_img = itemView.findViewById(R.id.pro_img) as ImageView
            knife_desc = itemView.findViewById(R.id.knife_desc) as KnifeText
            comments_l = itemView.findViewById(R.id.comments_l) as LinearLayout
            share_l = itemView.findViewById(R.id.share_l) as LinearLayout
            like_l = itemView.findViewById(R.id.like_l) as LinearLayout
            service_name = itemView.findViewById(R.id.service_name) as TextView
            read_more_txt = itemView.findViewById(R.id.read_more_txt) as ExpandableTextViewUser
            mute = itemView.findViewById(R.id.mute) as ImageView
            progress = itemView.findViewById(R.id.progress) as ProgressBar
            follow = itemView.findViewById(R.id.follow) as TextView
            full_screen = itemView.findViewById(R.id.full_screen) as ImageView
        }
    }
    class FeedHolderText
    (itemView: View) : RecyclerView.ViewHolder(itemView)
    class FeedHolderImage
    (itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Holds the photo row's views, looked up once when the holder is created. Each id must exist
     * in photo_item, or the cast throws during creation.
     */
    class PhotoHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {     var post_view_layout: LinearLayout? = null
        lateinit var title: TextView
        lateinit var ivInfo: ImageView
        lateinit var post_image_pager: LoopingViewPager
        lateinit var no_image_layout: LinearLayout
        lateinit var post_dots_indicator: CircleIndicator
        lateinit var comments: ImageView
        lateinit var letter: TextView
        lateinit var share_post: ImageView
        lateinit var like: ImageView
        lateinit var share_count: TextView
        lateinit var comments_count: TextView
        lateinit var clap_count: TextView
        lateinit var button_lable: TextView
        lateinit var btn_label_layout: LinearLayout
        lateinit var post_time: TextView
        lateinit var user_name: TextView
        lateinit var desc: TextView
        lateinit var pro_img: ImageView
        lateinit var knife_desc: KnifeText
        lateinit var comments_l: LinearLayout
        lateinit var share_l: LinearLayout
        lateinit var like_l: LinearLayout
        lateinit var service_name: TextView
        lateinit var read_more_txt: ExpandableTextViewUser
        init
        {
            title = itemView.findViewById(R.id.title) as TextView
            ivInfo =itemView.findViewById(R.id.ivInfo) as ImageView
            post_image_pager = itemView.findViewById(R.id.post_image_pager) as LoopingViewPager
            no_image_layout = itemView.findViewById(R.id.no_image_layout) as LinearLayout
            // The dots indicator field is bound to the view with id R.id.indicator, not to an id
            // matching the field's name.
            post_dots_indicator = itemView.findViewById(R.id.indicator) as CircleIndicator
            comments = itemView.findViewById(R.id.comments) as ImageView
            letter = itemView.findViewById(R.id.letter) as TextView
            share_post = itemView.findViewById(R.id.share_post) as ImageView
            like = itemView.findViewById(R.id.like) as ImageView
            share_count = itemView.findViewById(R.id.share_count) as TextView
            comments_count = itemView.findViewById(R.id.comments_count) as TextView
            clap_count = itemView.findViewById(R.id.clap_count) as TextView
            button_lable = itemView.findViewById(R.id.button_lable) as TextView
            btn_label_layout = itemView.findViewById(R.id.btn_label_layout) as LinearLayout
            post_time = itemView.findViewById(R.id.post_time) as TextView
            user_name = itemView.findViewById(R.id.user_name) as TextView
            desc = itemView.findViewById(R.id.desc) as TextView
            pro_img = itemView.findViewById(R.id.pro_img) as ImageView
            knife_desc = itemView.findViewById(R.id.knife_desc) as KnifeText
            comments_l = itemView.findViewById(R.id.comments_l) as LinearLayout
            share_l = itemView.findViewById(R.id.share_l) as LinearLayout
            like_l = itemView.findViewById(R.id.like_l) as LinearLayout
            service_name = itemView.findViewById(R.id.service_name) as TextView
            read_more_txt = itemView.findViewById(R.id.read_more_txt) as ExpandableTextViewUser
        }
    }

}
