/*
 * Resizes a media nudge between a minimised and a fullscreen display size, with animation.
 * attachDisplaySizeControllers adds two toggle buttons, built by getControllerButton; their clicks
 * run animateToFullscreen or animateToMinimised. Each of these gets a 300 ms AnimatorSet from
 * getResizeValueAnimator. On every frame it interpolates the primary container, the media
 * container and its parent, and the media view between the computed start and target sizes. The
 * end callbacks then fix the final layout params and swap the buttons. The optional
 * displaySizeListener, set only by handleBackgroundImageForResizeableNudge, receives start and end
 * events; the remaining helpers show or hide media controls and read the container style.
 */
package com.moengage.inapp.internal.engine.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.measureViewDimension
import com.moengage.inapp.internal.engine.getBitmapFromDrawable
import com.moengage.inapp.internal.engine.getViewDimension
import com.moengage.inapp.internal.engine.setContainerGravity
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.listeners.OnInAppDisplaySizeChangeListener
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.style.ContainerStyle

/**
 * Subclasses supply the nudge views. This class animates them and must be given the same density
 * used to build them, because button sizes and padding are scaled by it.
 */
internal abstract class ResizeableNudgeBuilder(
    sdkInstance: SdkInstance,
    internal val context: Context,
    viewCreationMeta: ViewCreationMeta,
    payload: NativeCampaignPayload,
    density: Float
) : NudgeBuilder(sdkInstance, viewCreationMeta, payload, density) {

    private val logTag = "InApp_8.6.0_ResizeableNudgeBuilder"

    /**
     * Within this class it is assigned only by the two animate methods. Reading it before either
     * has run, or before a subclass sets it, throws UninitializedPropertyAccessException.
     */
    internal lateinit var currentDisplaySize: DisplaySize

    /**
     * Stays null until handleBackgroundImageForResizeableNudge runs. Until then, every start and
     * end notification from the animate methods is skipped by the safe calls.
     */
    private var displaySizeListener: OnInAppDisplaySizeChangeListener? = null

    /**
     * Grows the nudge. The media starts from its minimised computed size whatever its current size
     * is. When it ends, the container is pinned to the top at MATCH_PARENT height and the minimise
     * button replaces the fullscreen one.
     */
    private fun animateToFullscreen(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        mediaView: View,
        defaultController: ImageView,
        secondaryController: ImageView
    ) {
        val displaySize = DisplaySize.FULLSCREEN
        val resizeAnimation = this.getResizeValueAnimator(
            primaryContainer,
            mediaContainer,
            mediaDimension,
            displaySize,
            mediaView
        )
        resizeAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // update all the gravity and dimension
                val containerLayoutParams =
                    primaryContainer.layoutParams as FrameLayout.LayoutParams
                // The TOP bit is OR-ed into the existing gravity rather than replacing it, so
                // horizontal gravity bits from the nudge position survive.
                containerLayoutParams.gravity =
                    containerLayoutParams.gravity or Gravity.TOP
                // The animated height was a fixed pixel value; switching to MATCH_PARENT makes the
                // container keep filling the parent if the parent's size later changes.
                containerLayoutParams.height = android.widget.RelativeLayout.LayoutParams.MATCH_PARENT
                primaryContainer.layoutParams = containerLayoutParams

                (mediaContainer.parent as View).apply {
                    val mediaContainerLayoutParams = layoutParams
                    mediaContainerLayoutParams.height = android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                    this.layoutParams = mediaContainerLayoutParams
                }

                defaultController.visibility = View.GONE
                secondaryController.visibility = View.VISIBLE

                // The AnimatorSet is new for every click, so dropping the listener after its
                // single run leaves nothing attached to the finished set.
                resizeAnimation.removeListener(this)

                displaySizeListener?.onDisplaySizeChangeEnd(displaySize)

                (mediaView.layoutParams as android.widget.FrameLayout.LayoutParams).apply {
                    // updateViewAnimatedDimension already set CENTER on every frame; this
                    // reapplies it once on the final layout params.
                    gravity = Gravity.CENTER
                    mediaView.layoutParams = this
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The start event carries the size being left, not the target. With the listener
                // from handleBackgroundImageForResizeableNudge, MINIMISED here makes the
                // background image visible as the nudge grows.
                displaySizeListener?.onDisplaySizeChangeStart(DisplaySize.MINIMISED)
            }
        })
        resizeAnimation.start()

        // Set right after start(), so the field reports the target size for the whole 300 ms
        // animation, not only after onAnimationEnd.
        this.currentDisplaySize = displaySize
    }

    /**
     * Shrinks the nudge back. The media starts from its computed fullscreen size, and the
     * container height is left to WRAP_CONTENT during the frames. At the end, the fullscreen
     * button replaces the minimise button.
     */
    private fun animateToMinimised(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        mediaView: View,
        defaultController: ImageView,
        secondaryController: ImageView
    ) {
        val displaySize = DisplaySize.MINIMISED
        val resizeAnimation = this.getResizeValueAnimator(
            primaryContainer,
            mediaContainer,
            mediaDimension,
            displaySize,
            mediaView
        )
        resizeAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                secondaryController.visibility = View.GONE
                defaultController.visibility = View.VISIBLE

                resizeAnimation.removeListener(this)

                displaySizeListener?.onDisplaySizeChangeEnd(DisplaySize.MINIMISED)

                (mediaView.layoutParams as android.widget.FrameLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER
                    mediaView.layoutParams = this
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Runs before the first frame, so that the TOP gravity added by
                // animateToFullscreen is handed back to setContainerGravity with the payload
                // position before the shrink begins.
                setContainerGravity(
                    sdkInstance,
                    primaryContainer.layoutParams as FrameLayout.LayoutParams,
                    payload.position
                )

                // As in animateToFullscreen, the start event reports the size being left.
                // FULLSCREEN here hides the background image through the listener, and the end
                // event with MINIMISED keeps it hidden.
                displaySizeListener?.onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
            }
        })
        resizeAnimation.start()

        this.currentDisplaySize = displaySize
    }

    /**
     * Adds controllers to switch between the fullscreen/minimised display size.
     *
     * @param primaryContainer Primary container for the nudge view.
     * @param mediaContainer frame layout in which [mediaView] is added.
     * @param mediaDimension Initial dimension of the media(image/video)
     * @param displaySize Initial display size of the nudge.
     * @param controllerContainer Container where the controllers will be attached.
     * @param mediaView View of the media content itself.
     */
    internal fun attachDisplaySizeControllers(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        controllerContainer: FrameLayout,
        mediaView: View
    ) {
        sdkInstance.logger.print {
            "$logTag addScreenControllers(): Will try to add displaySize controllers to media controller"
        }

        // Both buttons sit at the same bottom-end spot of controllerContainer, and exactly one is
        // visible at a time. Each click starts an animation that swaps their visibility when it
        // ends.
        val defaultController = getControllerButton(
            Gravity.BOTTOM or Gravity.END,
            R.drawable.moe_nudge_ic_max_expand_full_screen
        )

        val secondaryController = getControllerButton(
            Gravity.BOTTOM or Gravity.END,
            R.drawable.moe_nudge_ic_max_expand_minimise
        )

        val clickListener = View.OnClickListener {
            animateToFullscreen(
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                defaultController,
                secondaryController
            )
        }
        defaultController.setOnClickListener(clickListener)
        controllerContainer.addView(defaultController)

        secondaryController.setOnClickListener {
            animateToMinimised(
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                defaultController,
                secondaryController
            )
        }
        controllerContainer.addView(secondaryController)

        // Initial state only: the button shown is the one that switches away from the given
        // starting size.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                secondaryController.visibility = View.VISIBLE
                defaultController.visibility = View.GONE
            }

            DisplaySize.MINIMISED -> {
                secondaryController.visibility = View.GONE
                defaultController.visibility = View.VISIBLE
            }
        }

        sdkInstance.logger.print {
            "$logTag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
        }
    }

    internal fun getControllerButton(
        gravity: Int,
        drawable: Int
    ): ImageView {
        sdkInstance.logger.print { "$logTag getControllerButton() : " }

        // A null bitmap throws IllegalStateException instead of returning a button, so a missing
        // drawable stops attachDisplaySizeControllers before either button is added.
        val imageBitmap = sdkInstance.getBitmapFromDrawable(context, drawable)
            ?: throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")

        return ImageView(context).apply {
            // Sizes are dp values scaled by density and truncated. For example, with density 2.75
            // the button is 48 × 2.75 = 132 px square and the padding is 8 × 2.75 = 22 px.
            val buttonSize =
                (48 * density).toInt()
            val buttonDimension =
                ViewDimension(buttonSize, buttonSize)

            setImageBitmap(imageBitmap)

            layoutParams = FrameLayout.LayoutParams(
                buttonDimension.width,
                buttonDimension.height
            ).apply {
                this.gravity = gravity
            }

            (8 * density).toInt().let { padding ->
                setPadding(padding, padding, padding, padding)
            }

            isClickable = true
        }.apply {
            sdkInstance.logger.print { "$logTag getControllerButton() : completed" }
        }
    }

    /**
     * Builds the animator which resizes the nudge to the given display size.
     * @param primaryContainerLayout PrimaryContainerView
     * @param mediaContainer mediaContainer view
     * @param mediaDimension Dimension of the media content
     * @param displaySize DisplaySize to animate to.
     * @param mediaView MediaView
     */
    internal fun getResizeValueAnimator(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        // Builds two 0-to-1 animators, one for the containers and one for the media view, and runs
        // them together. AnimatorSet applies its 300 ms duration and accelerate-decelerate
        // interpolator to both children, so their frames stay in step.
        sdkInstance.logger.print {
            "$logTag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize"
        }

        // A payload without a primary container throws CouldNotCreateViewException before any
        // animator is created.
        val primaryContainer =
            this.payload.primaryContainer ?: throw CouldNotCreateViewException("primary container not defined")

        val initialContainerDimension = ViewDimension(
            width = primaryContainerLayout.layoutParams.width,
            height = primaryContainerLayout.layoutParams.height
        )

        // WRAP_CONTENT and MATCH_PARENT are negative sentinels, not sizes, so interpolating from
        // them would give wrong heights; the measured or laid-out height is used instead. Only the
        // height is replaced; the width is used as stored.
        if (initialContainerDimension.height == android.widget.FrameLayout.LayoutParams.WRAP_CONTENT) {
            initialContainerDimension.height = primaryContainerLayout.measureViewDimension().height
        } else if (initialContainerDimension.height == android.widget.FrameLayout.LayoutParams.MATCH_PARENT) {
            initialContainerDimension.height = primaryContainerLayout.height
        }

        sdkInstance.logger.print {
            "$logTag getResizeValueAnimator(): initial view dimension=$initialContainerDimension"
        }

        // The fullscreen media height keeps the media aspect ratio at the fullscreen width.
        // Multiplying before dividing in integer math keeps precision: media 1280×720 at width
        // 1080 gives 720 × 1080 / 1280 = 607 (607.5 truncated). A media width of 0 would throw
        // ArithmeticException.
        val fullscreenMediaDimension =
            calculateViewDimension(primaryContainer.style).let { dimension ->
                val mediaContainerHeight =
                    mediaDimension.height * dimension.width / mediaDimension.width
                dimension.apply { height = mediaContainerHeight }
            }

        sdkInstance.logger.print {
            "$logTag getResizeValueAnimator(): fullscreen video dimension=$fullscreenMediaDimension"
        }

        val minimisedContainerDimension =
            getViewDimension(viewCreationMeta.deviceDimensions, primaryContainer.style)
        sdkInstance.logger.print {
            "$logTag getResizeValueAnimator(): minimised video dimension=$minimisedContainerDimension"
        }

        // apply changes minimisedContainerDimension itself, so after this line both names refer to
        // one object whose height is the aspect-ratio media height. The log line above printed it
        // before the change.
        val minimisedMediaContainerDimension = minimisedContainerDimension.apply {
            val mediaContainerHeight =
                mediaDimension.height * minimisedContainerDimension.width / mediaDimension.width
            height = mediaContainerHeight
        }

        // The container target comes from new calls to the same helpers, not from the dimension
        // objects above whose heights were replaced by media heights.
        val targetContainerDimension = when (displaySize) {
            DisplaySize.FULLSCREEN -> calculateViewDimension(primaryContainer.style)

            DisplaySize.MINIMISED -> getViewDimension(viewCreationMeta.deviceDimensions, primaryContainer.style)
        }

        sdkInstance.logger.print {
            "$logTag getResizeValueAnimator(): target view dimension=$targetContainerDimension"
        }

        // The container starts from the size its layout params held when the animator was built,
        // not from a fixed end state, so a resize started mid-way still starts from the current
        // size.
        val containerValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                updateContainerAnimatedDimension(
                    primaryContainerLayout,
                    mediaContainer,
                    initialContainerDimension,
                    targetContainerDimension,
                    it.animatedFraction,
                    displaySize
                )
            }
        }

        // The media animation ignores the media view's current size and always runs between the
        // two computed end states, in the direction of displaySize.
        val mediaValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                when (displaySize) {
                    DisplaySize.FULLSCREEN -> updateViewAnimatedDimension(
                        mediaView,
                        minimisedMediaContainerDimension,
                        fullscreenMediaDimension,
                        it.animatedFraction
                    )

                    DisplaySize.MINIMISED -> updateViewAnimatedDimension(
                        mediaView,
                        fullscreenMediaDimension,
                        minimisedMediaContainerDimension,
                        it.animatedFraction
                    )
                }
            }
        }

        sdkInstance.logger.print { "$logTag getResizeValueAnimator(): completed" }

        return AnimatorSet().apply {
            playTogether(containerValueAnimator, mediaValueAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
        }
    }

    /**
     * Updates the view dimension according to the [fraction] passed.
     * @param view View whose dimensions are to be updated.
     * @param initialDimension Initial dimensions of view.
     * @param targetDimension Target dimensions of view.
     * @param fraction Ratio between the [initialDimension] and [targetDimension]
     */
    private fun updateViewAnimatedDimension(
        view: View,
        initialDimension: ViewDimension,
        targetDimension: ViewDimension,
        fraction: Float
    ) {
        // Linear interpolation, truncated to Int. For example, with width 300 → 1000 at fraction
        // 0.5: 300 + 700 × 0.5 = 650. The fraction comes from animatedFraction, so the eased
        // timing of the AnimatorSet applies.
        val currentWidth =
            (initialDimension.width + (targetDimension.width - initialDimension.width) * fraction).toInt()
        val currentHeight =
            (initialDimension.height + (targetDimension.height - initialDimension.height) * fraction).toInt()

        sdkInstance.logger.print {
            "$logTag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }

        (view.layoutParams as android.widget.FrameLayout.LayoutParams).apply {
            width = currentWidth
            height = currentHeight
            gravity = Gravity.CENTER

            view.layoutParams = this
        }
    }

    /**
     * Interpolates the container size for one frame and writes it to three views: the media
     * container, its parent and the primary container.
     */
    private fun updateContainerAnimatedDimension(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialContainerDimension: ViewDimension,
        targetContainerDimension: ViewDimension,
        fraction: Float,
        displaySize: DisplaySize
    ) {
        sdkInstance.logger.print {
            "$logTag updateContainerAnimatedDimension(): will update the dimension for fraction=$fraction and animating to displaySize: ${displaySize}"
        }
        val currentWidth =
            (initialContainerDimension.width + (targetContainerDimension.width - initialContainerDimension.width) * fraction).toInt()
        val currentHeight =
            (initialContainerDimension.height + (targetContainerDimension.height - initialContainerDimension.height) * fraction).toInt()

        sdkInstance.logger.print {
            "$logTag updateContainerAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }

        mediaContainer.apply {

            // These layout params are changed in place and not reassigned, unlike in
            // updateViewAnimatedDimension.
            this.layoutParams.apply {
                width = currentWidth
                height = currentHeight
            }

            (this.parent as View).apply {
                this.layoutParams.apply {
                    width = currentWidth
                    // When minimising, the outer views use WRAP_CONTENT on every frame, so only
                    // the media container's height animates and they follow it. When going
                    // fullscreen, all three take the interpolated height.
                    if (displaySize == DisplaySize.FULLSCREEN) {
                        height = currentHeight
                    } else {
                        height = FrameLayout.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

        primaryContainerLayout.apply {
            layoutParams.apply {
                width = currentWidth
                if (displaySize == DisplaySize.FULLSCREEN) {
                    height = currentHeight
                } else {
                    height = RelativeLayout.LayoutParams.WRAP_CONTENT
                }
            }
        }
        sdkInstance.logger.print {
            "$logTag updateContainerAnimatedDimension(): updated dimensions for fraction=$fraction and animating to displaySize: ${displaySize}"
        }
    }

    /**
     * Handles the visibility of the background image view on display size change.
     * @param containerStyle ContainerStyle of the primary container.
     * @param imageView Background image view.
     */
    internal fun handleBackgroundImageForResizeableNudge(
        containerStyle: ContainerStyle,
        imageView: ImageView
    ) {

        sdkInstance.logger.print { "$logTag handleBackgroundImageForResizeableNudge() : " }

        // A nudge that starts minimised hides the background image at once. It shows again only
        // when a grow animation starts.
        if (containerStyle.displaySize == DisplaySize.MINIMISED) {
            imageView.visibility = View.GONE
        }

        // Replaces any listener set before; only the most recent image view receives the resize
        // events.
        displaySizeListener = object : OnInAppDisplaySizeChangeListener {
            override fun onDisplaySizeChangeEnd(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.print {
                    "$logTag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $currentDisplaySize"
                }

                if (currentDisplaySize == DisplaySize.MINIMISED) {
                    imageView.visibility = View.GONE
                }
            }

            override fun onDisplaySizeChangeStart(currentDisplaySize: DisplaySize) {
                sdkInstance.logger.print {
                    "$logTag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize"
                }
                imageView.visibility = if (currentDisplaySize == DisplaySize.MINIMISED) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        sdkInstance.logger.print { "$logTag handleBackgroundImageForResizeableNudge() : completed" }
    }


    private fun hideMediaController(controllerContainer: View) {
        // Returning early when already GONE stops a second delayed hide from replaying the hide
        // animation.
        if (controllerContainer.visibility == View.GONE) return

        val mediaControllerHideAnimation =
            AnimationUtils.loadAnimation(context, R.anim.hide)
        mediaControllerHideAnimation.duration = 300
        mediaControllerHideAnimation.fillAfter = false
        controllerContainer.animation = mediaControllerHideAnimation
        controllerContainer.visibility = View.GONE
    }

    /**
     * Shows the media controller with an animation if it is not already visible.
     * @param controllerContainer view to show
     * @param autoHide automatically hide the controller after a 1500 ms delay
     */
    internal fun showMediaController(controllerContainer: View, autoHide: Boolean) {
        sdkInstance.logger.print { "$logTag showMediaController(): " }

        // Already visible means no new animation or auto-hide is queued. An earlier pending hide,
        // if any, still fires.
        if (controllerContainer.visibility == View.VISIBLE) return

        AnimationUtils.loadAnimation(context, R.anim.romtate_show).apply {
            duration = 300
            fillAfter = true
            controllerContainer.animation = this
        }.also {
            controllerContainer.visibility = View.VISIBLE
        }

        if (autoHide) {
            // hide it again after a delay
            try {
                // After 1500 ms the container hides with the hide animation unless it is already
                // GONE by then.
                controllerContainer.postDelayed({
                    hideMediaController(controllerContainer)
                }, 1500)
            } catch (e: Throwable) {
                sdkInstance.logger.print(1, e) { "$logTag showMediaController(): " }
            }
        }

        sdkInstance.logger.print { "$logTag showMediaController(): completed" }
    }

    /**
     * Shows or hides the mute and unmute buttons based on the volume state.
     *
     * @param initialVolumeState Media state, true if media is muted.
     * @param muteButton Mute button
     * @param unmuteButton UnMute button
     */
    internal fun updateMuteButtons(
        initialVolumeState: Boolean,
        muteButton: View,
        unmuteButton: View,
    ) {
        // true means the media is muted, so the unmute button is shown. Exactly one of the two
        // buttons is visible after either branch.
        when (initialVolumeState) {
            true -> {
                unmuteButton.visibility = View.VISIBLE
                muteButton.visibility = View.GONE
            }

            false -> {
                muteButton.visibility = View.VISIBLE
                unmuteButton.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the display size defined in the style of the primary container.
     */
    internal fun getDisplaySize(): DisplaySize {
        // Throws CouldNotCreateViewException when the style has no displaySize, and the same
        // exception type when the payload has no primary container.
        val containerStyle = getContainerStyle()
        return containerStyle.displaySize
            ?: throw CouldNotCreateViewException("'displaySize' is not defined for primary container.")
    }

    /**
     * The cast throws ClassCastException if the primary container's style is not a ContainerStyle.
     */
    internal fun getContainerStyle(): ContainerStyle {
        val primaryContainer = this.payload.primaryContainer
            ?: throw CouldNotCreateViewException("Primary container is not defined.")
        return primaryContainer.style as ContainerStyle
    }
}
