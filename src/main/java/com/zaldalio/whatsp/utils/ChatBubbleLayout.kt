package com.zaldalio.whatsp.utils

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.max

class ChatBubbleLayout (context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //our measure will happen after messageTextView and messageTimeTextView have been measured by the FrameLayout
        //since it is the FrameLayout that calls onMeasure for its children
        //so here we have completed an initial measure of our views
        //we can access their measured dimensions safely now

        val messageTextView = getChildAt(0) as TextView
        val messageTimeTextView = getChildAt(1)
        val totalAvailableSpace = MeasureSpec.getSize(widthMeasureSpec)

        val numberOfLines = messageTextView.lineCount
        val timeHeight = messageTimeTextView.measuredHeight
        val timeWidth = messageTimeTextView.measuredWidth
        val textHorizontalPadding = messageTextView.paddingLeft + messageTextView.paddingRight
        val textLastLines = messageTextView.text.subSequence(messageTextView.layout.getLineStart(numberOfLines - 1),
            messageTextView.layout.getLineEnd(numberOfLines - 1))
        val desiredWidthOfLastLine = Layout.getDesiredWidth(textLastLines, messageTextView.paint).toInt()
        val thisHorizontalPadding = this.paddingLeft + this.paddingRight
        val desiredSpaceNeeded = desiredWidthOfLastLine + textHorizontalPadding +
                timeWidth + thisHorizontalPadding

        //messageTextView.measuredHeight = the entire height occupied by the text view
        //messageTextView.measuredHeight / numberOfLines = height of one line of text only without any padding
        //(messageTextView.measuredHeight / numberOfLines) / 2 = half the height of one line of text
        //timeHeight / 2 = half the height of the message time text view

        //((messageTextView.measuredHeight / numberOfLines) / 2) - (timeHeight / 2) =
        // the amount of bottom margin required to make messageTextView and messageTimeTextView to be in the same line with each other
        val amountOfBottomMargin: Int = (messageTextView.measuredHeight / numberOfLines / 2) -
                (timeHeight / 2)

        val finalWidth: Int
        val finalHeight: Int
        // The bubble takes the full available width when the text already spans it, or when the
        // last line plus the time is too wide for one row.
        if (messageTextView.measuredWidth + thisHorizontalPadding >= totalAvailableSpace ||
            desiredSpaceNeeded >= totalAvailableSpace) {
            // The time is too wide to sit beside the last line, so it drops below the text. Height
            // grows by timeHeight and the margin is cleared, because the time no longer shares a
            // line.
            if (desiredSpaceNeeded >= totalAvailableSpace) {
                finalWidth = messageTextView.measuredWidth + thisHorizontalPadding
                //the entire height occupied by the text view + the height of the message time text view
                finalHeight = this.measuredHeight + timeHeight
                // FrameLayout reads this margin when it positions the child in the layout pass
                // that follows.
                val params = messageTimeTextView.layoutParams as LayoutParams
                params.bottomMargin = 0
            } else {
                // The text fills the width, but the time still fits after the last line, so the
                // height stays as measured.
                finalWidth = totalAvailableSpace
                finalHeight = this.measuredHeight
                val params = messageTimeTextView.layoutParams as LayoutParams
                params.bottomMargin = amountOfBottomMargin
            }
        } else {
            // Everything fits on one row, so the width is whichever is wider: the full text or the
            // last line with the time beside it.
            finalWidth = max(desiredSpaceNeeded, messageTextView.measuredWidth + thisHorizontalPadding)
            finalHeight = this.measuredHeight
            val params = messageTimeTextView.layoutParams as LayoutParams
            params.bottomMargin = amountOfBottomMargin
        }
        // The width never exceeds what the parent allows.
        setMeasuredDimension(if (finalWidth <= totalAvailableSpace) finalWidth else totalAvailableSpace, finalHeight)
    }
}
