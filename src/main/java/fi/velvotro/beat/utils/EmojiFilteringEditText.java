/*
 * Strips every character stored as a surrogate pair (a code point above the Basic Multilingual
 * Plane, which covers most emoji) from text typed or pasted into an AppCompat edit field. An
 * InputFilter scans each incoming change code point by code point. After inflation, that filter is
 * appended to whatever filters the layout already set, so all of them apply to every edit.
 */
package fi.velvotro.beat.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/*
This Edit text filters out characters made of surrogate pairs (such as most Emoji) from being typable
*/

public class EmojiFilteringEditText extends AppCompatEditText {

    /**
     * Returning null keeps the inserted text as given; returning a String replaces it and drops
     * any spans the source carried.
     */
    private final InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            final String originalString = source.toString();

            String newString = null;
            int offsetIndex = start;
            while (offsetIndex < end) {
                int offsetCodePoint = originalString.codePointAt(offsetIndex);
                int charCount = Character.charCount(offsetCodePoint);
                // A count of 2 marks a supplementary code point; characters in the Basic
                // Multilingual Plane pass through untouched.
                if(charCount > 1){
                    String charToSearch = originalString.substring(offsetIndex, offsetIndex + charCount);
                    // The copy is made lazily, so input without surrogate pairs allocates nothing
                    // and ends with null.
                    if (newString == null) {
                        newString = originalString.substring(start, end);
                    }
                    // replace removes every occurrence of this pair in the copy, so finding the
                    // same emoji again later does nothing more.
                    newString = newString.replace(charToSearch, "");
                }
                offsetIndex += charCount;
            }

            return (newString != null) ? newString : null;
        }
    };

    public EmojiFilteringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        InputFilter[] filters;
        final InputFilter[] currentFilters = getFilters();
        if(currentFilters != null && currentFilters.length > 0){
            // Appending rather than replacing keeps filters set from XML, such as a length limit,
            // working alongside this one.
            filters = Arrays.copyOf(currentFilters, currentFilters.length + 1);
            filters[filters.length - 1] = emojiFilter;
        }else{
            filters = new InputFilter[]{emojiFilter};
        }

        setFilters(filters);
    }

}
