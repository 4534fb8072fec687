/*
 * Lets a list row be swiped right to reveal one or two action buttons drawn on the canvas behind
 * it, and reports which one was chosen through SwipeControllerActions. ItemTouchHelper calls
 * onChildDraw on every frame. While no buttons are shown, each frame installs a RecyclerView touch
 * listener; a release past one button width latches LEFT_VISIBLE. The touch listeners then chain
 * from release to press to release, and the last one hit-tests the rectangles that drawButtons
 * recorded before resetting the row. swipeBack makes convertToAbsoluteDirection report no
 * direction, so the swipe never completes and the row springs back instead of being dismissed.
 */
package com.priredor.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.guests.GuestsAdapter
import com.priredor.android.adapter.guests.GuestsFaceSheetAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.view.guests.GuestsViewType
import kotlin.math.max
import kotlin.math.min

class SwipeController(
  var eventDetailContext: EventDetailContext,
  private val guestsViewType: GuestsViewType,
  private val context: Context,
  private val buttonsActions: SwipeControllerActions?,
) : ItemTouchHelper.Callback() {

  companion object {
    /**
     * Given in dp and converted to pixels once, in buttonWidth.
     */
    private const val INITIAL_SWIPE_BUTTON_WIDTH = 60F
  }

  /**
   * Pixel width of one button; for example, 60dp at density 2 gives 120px. It sizes the button
   * rectangles, the latch threshold and the swipe clamp.
   */
  private val buttonWidth: Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, INITIAL_SWIPE_BUTTON_WIDTH, context.resources.displayMetrics
  )

  /**
   * CLEAR mode makes any drawn rectangle erase canvas pixels to transparent instead of painting
   * them.
   */
  private val clearPaint: Paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

  /**
   * Set by the release listener; while it is true, convertToAbsoluteDirection suppresses the swipe
   * so ItemTouchHelper animates the row back.
   */
  private var swipeBack = false
  /**
   * Becomes LEFT_VISIBLE after a release past one button width, and returns to GONE after a tap or
   * after the full-swipe action fires.
   */
  private var buttonShowedState = ButtonsState.GONE
  private var currentItemViewHolder: RecyclerView.ViewHolder? = null
  /**
   * Recomputed by drawButtons on every frame. It is false only when a second, all-guests button is
   * drawn outside sessions; then onChildDraw holds the row open instead of firing the main action.
   */
  private var fullSwipeEnabled: Boolean = false
  /**
   * When false, getMovementFlags returns no directions, so rows cannot be swiped.
   */
  var swipeEnabled = true

  /**
   * Hit areas recorded by drawButtons and read by the release listener. The all-guests rectangle
   * is cleared on every draw, so a row with a single button never matches a leftover rectangle.
   */
  private var swipeActionButtonForMainGuest: RectF? = null
  private var swipeActionButtonForAllGuests: RectF? = null

  override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
    // Returning 0 means no swipe direction, so ItemTouchHelper never completes the swipe; the flag
    // stays true only while buttons remain shown.
    if (swipeBack) {
      swipeBack = buttonShowedState != ButtonsState.GONE
      return 0
    }
    return super.convertToAbsoluteDirection(flags, layoutDirection)
  }

  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    return if (swipeEnabled) {
      // No drag directions and only right swipes are allowed; onMove returning false also keeps
      // rows from being reordered.
      makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT)
    } else {
      makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.ACTION_STATE_IDLE)
    }
  }

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    return false
  }

  /**
   * Has no effect: actions arrive through the touch listeners and the full-swipe path in
   * onChildDraw.
   */
  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

  override fun onChildDraw(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dXX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean,
  ) {
    var dX = dXX
    // A zero offset with no finger down is the frame where the row has settled back.
    val isCanceled = dX == 0f && !isCurrentlyActive
    val itemView = viewHolder.itemView

    // Any holder that is not a GuestsAdapter.ViewHolder is cast to
    // GuestsFaceSheetAdapter.ViewHolder, so other holder types throw ClassCastException.
    val guestAndSeatAndCustomField = if (viewHolder is GuestsAdapter.ViewHolder) {
      viewHolder.guestView
    } else {
      (viewHolder as GuestsFaceSheetAdapter.ViewHolder).guestView
    }

    // Rows without a guest return before super.onChildDraw, so they are neither drawn with buttons
    // nor translated.
    val guest = guestAndSeatAndCustomField?.guest ?: return

    // Maximum reveal distance. The guest list gets two buttons side by side when the party has
    // more than one guest; otherwise it is one width, because the face sheet stacks its buttons in
    // one column. With buttonWidth 120px this is 240px or 120px.
    val badgeOffset = if (guestsViewType === GuestsViewType.GUEST_LIST && guest.totalGuests > 1) {
      buttonWidth * 2
    } else {
      buttonWidth
    }

    if (isCanceled) {
      // For a single-guest row, the button area is erased and the row is drawn at rest.
      // Multi-guest rows fall through and keep drawing their buttons.
      if (guest.totalGuests == 1) {
        clearCanvas(
          c, itemView.left.toFloat(), itemView.top.toFloat(), itemView.left + badgeOffset, itemView.bottom.toFloat()
        )
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false)
        return
      }
    }

    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      if (buttonShowedState != ButtonsState.GONE) {
        // When the buttons are already latched and full swipe is allowed, the main action fires at
        // once and the row closes. Otherwise dX is held at least at badgeOffset, so the row stays
        // open.
        if (buttonShowedState == ButtonsState.LEFT_VISIBLE) {
          if (fullSwipeEnabled) {
            buttonsActions?.onMainCheckInButtonSelected(viewHolder.absoluteAdapterPosition)
            buttonShowedState = ButtonsState.GONE
            currentItemViewHolder = null
            dX = 0f
            setItemsClickable(recyclerView, true)
          } else {
            dX = max(dX, badgeOffset)
          }
        }
      } else {
        // Every frame replaces the listener, so the listener captures the dX of the latest frame
        // for its release check.
        setTouchListener(
          c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
        )
      }
    }

    // Caps the reveal at badgeOffset. Together with the max above, a latched row that has two
    // buttons sits at exactly badgeOffset.
    if (dX != 0f) {
      dX = min(dX, badgeOffset)
    }

    currentItemViewHolder = viewHolder
    // The buttons are drawn before super translates the row, so they sit behind it.
    drawButtons(c, viewHolder)

    super.onChildDraw(
      c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
    )
  }

  @SuppressLint("ClickableViewAccessibility") private fun setTouchListener(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean,
  ) {
    // Returns false so that RecyclerView and ItemTouchHelper still receive every event.
    recyclerView.setOnTouchListener { _, event ->
      swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
      if (swipeBack) {
        // A release past one button width latches the buttons. Clicks on every attached row are
        // then disabled, so the next tap lands only on the buttons.
        if (dX > buttonWidth) buttonShowedState = ButtonsState.LEFT_VISIBLE
        if (buttonShowedState != ButtonsState.GONE) {
          setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
          setItemsClickable(recyclerView, false)
        }
      }
      false
    }
  }

  @SuppressLint("ClickableViewAccessibility") private fun setTouchDownListener(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean,
  ) {
    // Waits for a new press, then swaps in the release listener so the tap is judged when the
    // finger lifts.
    recyclerView.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_DOWN) {
        setTouchUpListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
      }
      false
    }
  }

  @SuppressLint("ClickableViewAccessibility") private fun setTouchUpListener(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean,
  ) {
    recyclerView.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        // Redraws the row at zero offset directly through the base class, skipping this class's
        // clamping.
        super@SwipeController.onChildDraw(
          c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive
        )
        // Installs a listener that does nothing, ending the chain until the next swipe installs a
        // new one.
        recyclerView.setOnTouchListener { _, _ -> false }
        setItemsClickable(recyclerView, true)
        swipeBack = false

        if (buttonsActions != null && buttonShowedState == ButtonsState.LEFT_VISIBLE) {
          val mainGuestButton = swipeActionButtonForMainGuest
          // The main-guest rectangle is tested first. Stacked or side-by-side rectangles do not
          // overlap, so at most one action fires, and a tap outside both only closes the row.
          if (mainGuestButton != null && mainGuestButton.contains(event.x, event.y)) {
            buttonsActions.onMainCheckInButtonSelected(viewHolder.absoluteAdapterPosition)
          } else {
            val allGuestButton = swipeActionButtonForAllGuests
            if (allGuestButton != null && allGuestButton.contains(event.x, event.y)) {
              buttonsActions.onPlusOneButtonSelected(viewHolder.absoluteAdapterPosition)
            }
          }
        }
        // The state resets whether or not a button was hit.
        buttonShowedState = ButtonsState.GONE
        currentItemViewHolder = null
      }
      false
    }
  }

  private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
    // Only the currently attached child views change; rows bound later keep their own clickable
    // setting.
    for (i in 0 until recyclerView.childCount) {
      recyclerView.getChildAt(i).isClickable = isClickable
    }
  }

  private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
    val guestAndSeatAndCustomField = if (viewHolder is GuestsAdapter.ViewHolder) {
      viewHolder.guestView
    } else {
      (viewHolder as GuestsFaceSheetAdapter.ViewHolder).guestView
    }

    val guest = guestAndSeatAndCustomField?.guest ?: return
    // Number of guests checked in for the session, compared with totalGuests to pick the check or
    // uncheck icon. A null value always gets the check-in icon.
    val sessionAttendees = guestAndSeatAndCustomField.sessionCheckedGuests

    val itemView = viewHolder.itemView
    val paint = Paint()
    swipeActionButtonForAllGuests = null

    // One button wide and full row height; outside sessions it may be shortened to the top half
    // below.
    val leftButtonAllGuests = RectF(
      itemView.left.toFloat(), itemView.top.toFloat(), itemView.left + buttonWidth, itemView.bottom.toFloat()
    )

    // Sessions get a single button and always allow the full-swipe action.
    if (eventDetailContext == EventDetailContext.SESSIONS) {
      val totalGuests = guest.totalGuests
      val bitmap = if (sessionAttendees != null && sessionAttendees == totalGuests) {
        getBitmapToUncheckedAllGuestInSession(paint)
      } else {
        getBitmapToCheckAllGuestInSession(paint)
      }
      // Background
      c.drawRoundRect(leftButtonAllGuests, 0.0f, 0.0f, paint)
      drawImage(bitmap, c, leftButtonAllGuests, paint)
      swipeActionButtonForMainGuest = leftButtonAllGuests
      fullSwipeEnabled = true
    } else {
      val bitmap: Bitmap
      // A guest with no check-in date gets the check-in icon; otherwise the uncheck icon is used.
      if (guest.checkInDate == null) {
        bitmap = getBitmapToCheckMainGuest(paint)
      } else {
        bitmap = getBitmapToUncheckMainGuest(paint)
      }
      fullSwipeEnabled = true
      // The second button is stacked under a top-half main button on the face sheet, or placed to
      // its right with a 1px gap on the guest list. For example, with row left 0, top 0, bottom
      // 200 and buttonWidth 120, the list gets x ranges 0–120 and 121–240. The face sheet gets y
      // ranges 0–100 and 101–200, both 0–120 wide.
      if (guest.totalGuests > 1) {
        if (guestsViewType === GuestsViewType.GUEST_FACESHEET) {
          leftButtonAllGuests.bottom = (leftButtonAllGuests.top + leftButtonAllGuests.bottom) / 2
        } else {
          leftButtonAllGuests.bottom = itemView.bottom.toFloat()
        }

        val rightButtonForAllGuests = RectF(
          if (guestsViewType === GuestsViewType.GUEST_LIST) {
            itemView.left + leftButtonAllGuests.width() + 1
          } else {
            itemView.left + 0.0f
          },
          if (guestsViewType === GuestsViewType.GUEST_LIST) {
            itemView.top.toFloat()
          } else {
            leftButtonAllGuests.bottom + 1
          },
          if (guestsViewType === GuestsViewType.GUEST_LIST) {
            itemView.left + buttonWidth + leftButtonAllGuests.width()
          } else {
            itemView.left + buttonWidth
          },
          itemView.bottom.toFloat(),
        )

        // When every guest is checked in, the uncheck-all icon is shown; otherwise check-in-all.
        val rightButtonBitmap: Bitmap =
          if (guest.totalGuests == guest.checkedGuests) {
            getBitmapToUncheckAllGuests(paint)
          } else {
            getBitmapToCheckInAll(paint)
          }

        //Background
        c.drawRoundRect(rightButtonForAllGuests, 0.0f, 0.0f, paint)
        drawImage(rightButtonBitmap, c, rightButtonForAllGuests, paint)
        // With two buttons the user has to tap one, so a latched swipe only holds the row open.
        fullSwipeEnabled = false
        swipeActionButtonForAllGuests = rightButtonForAllGuests
      }

      // Background
      c.drawRoundRect(leftButtonAllGuests, 0.0f, 0.0f, paint)
      drawImage(bitmap, c, leftButtonAllGuests, paint)
      swipeActionButtonForMainGuest = leftButtonAllGuests
    }
  }

  /**
   * Each icon getter decodes its resource on every call and sets paint.color to the background
   * shade that the caller then draws. The !! throws if the resource cannot be decoded.
   */
  private fun getBitmapToUncheckedAllGuestInSession(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_uncheck_all)
    paint.color = ContextCompat.getColor(context, R.color.ff354250)
    return bitmap!!
  }

  private fun getBitmapToCheckAllGuestInSession(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_check_in_all)
    paint.color = ContextCompat.getColor(context, R.color.ff7f8e9e)
    return bitmap!!
  }

  private fun getBitmapToCheckMainGuest(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_check_in_main_guest)
    paint.color = ContextCompat.getColor(context, R.color.ffa19975)
    return bitmap!!
  }

  private fun getBitmapToUncheckMainGuest(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_uncheck_main_guest)
    paint.color = ContextCompat.getColor(context, R.color.ff7c7552)
    return bitmap!!
  }

  private fun getBitmapToUncheckAllGuests(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_uncheck_all)
    paint.color = ContextCompat.getColor(context, R.color.ff7c7552)
    return bitmap!!
  }

  private fun getBitmapToCheckInAll(paint: Paint): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_swipe_check_in_all)
    paint.color = ContextCompat.getColor(context, R.color.ffa19975)
    return bitmap!!
  }

  /**
   * Centers the bitmap in the button: a 48px icon in a button centred at x 60 is drawn from x 36.
   * Integer halving drops half a pixel for odd sizes.
   */
  private fun drawImage(bitmap: Bitmap, c: Canvas, button: RectF, p: Paint) {
    c.drawBitmap(
      bitmap, button.centerX() - bitmap.width / 2, button.centerY() - bitmap.height / 2, p
    )
  }

  /**
   * Called only on the settled single-guest frame, to wipe out previously drawn buttons.
   */
  private fun clearCanvas(c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
    c.drawRect(left, top, right, bottom, clearPaint)
  }
}
