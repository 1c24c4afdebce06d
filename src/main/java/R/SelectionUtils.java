/*
 * Static helpers for text selection and input-method support in a text field: mapping a screen
 * point to a line or character offset, finding the text range under one or two rectangles,
 * detecting bidi direction changes, building ExtractedText, classifying code points and turning a
 * range into edit commands. Points and ranges travel as packed longs, the high 32 bits holding x
 * or the start and the low 32 bits y or the end. The point and rectangle lookups need both the
 * layout result and the coordinates from TextFieldState and return -1 or SelectionBounds.ZERO when
 * either is missing.
 */
package R;

import coords.Coordinates;

import editing.CommitTextCommand;
import editing.DeleteRangeCommand;
import editing.PointerPressEvent;
import editing.SetSelectionCommand;
import editing.TextFieldValueState;

import geometry.Bounds;
import geometry.Offsets;

import platform.ViewConfig;

import text.matching.StringUtils;

import scrolling.ScrollState;

import app.coroutines.CompositeLambda;

import textfield.TextFieldState;
import textfield.TextLayoutState;

import textlayout.ChapterTextLayout;
import textlayout.InclusionRule;
import textlayout.MultiParagraph;
import textlayout.SelectionBounds;
import textlayout.TextLayoutResult;
import textlayout.TextMeasurer;

import ui.LayoutBuilder;

import android.graphics.PointF;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.HandwritingGesture;

public abstract class SelectionUtils {
    /**
     * Returns -1 when there is no layout, no coordinates, or the point lies outside every line by
     * more than the touch slop.
     */
    public static final int offsetAtPoint(TextFieldState selectionState, long position, ViewConfig endHandle) {
        TextLayoutState layoutState = selectionState.layoutResult();
        if (layoutState != null) {
            MultiParagraph paragraphs = layoutState.layout.multiParagraph;
            Coordinates coordinates = selectionState.coordinates();
            if (coordinates != null) {
                long localPosition = coordinates.toLocal(position);
                int line = findLineAtPoint(paragraphs, localPosition, endHandle);
                if (line != -1) {
                    float top = paragraphs.lineTop(line);
                    // Offset at the vertical middle of the hit line
                    return paragraphs.offsetAt(Offsets.withY(localPosition, (paragraphs.lineBottom(line) + top) / 2.0f, 1));
                }
            }
        }
        return -1;
    }

    public static final long getRangeBetween(TextFieldState selectionState, Bounds _startHandlePosition, Bounds endHandlePosition, int textRanges) {
        // If either rectangle covers no text, the whole result is empty.
        long startRange = textRangeInRect(selectionState, _startHandlePosition, textRanges);
        if (SelectionBounds.isCollapsed(startRange)) {
            return SelectionBounds.ZERO;
        }
        long endRange = textRangeInRect(selectionState, endHandlePosition, textRanges);
        if (SelectionBounds.isCollapsed(endRange)) {
            return SelectionBounds.ZERO;
        }
        // The result covers both rectangles' ranges.
        int endIndex = (int) (endRange & 4294967295L);
        // Example: ranges (5,12) and (20,30) give (5,30), the smaller start with the larger end.
        int start = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
        long range = ChapterTextLayout.pack(start, Math.max((int) (startRange & 4294967295L), endIndex));
        return range;
    }

    public static final boolean isTransitionBoundary(TextMeasurer textMeasurer, int offset) {
        MultiParagraph paragraphs = textMeasurer.multiParagraph;
        int line = paragraphs.lineForOffset(offset);
        // Inside a line, a boundary is where the bidi run direction differs from the previous
        // character's; at a line start or end, it is where the run direction differs from the
        // paragraph direction.
        if (offset != textMeasurer.lineStart(line) && offset != paragraphs.lineEnd(line, false)) {
            return textMeasurer.bidiRunDirection(offset) != textMeasurer.bidiRunDirection(offset - 1);
        }
        return textMeasurer.paragraphDirection(offset) != textMeasurer.bidiRunDirection(offset);
    }

    public static final ExtractedText toExtractedText(TextFieldValueState textFieldValueState) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValueState.annotated.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // partialStartOffset -1 means the whole text is sent rather than a changed part.
        extractedText.partialStartOffset = -1;
        long selection = textFieldValueState.selection;
        // min and max put a reversed selection in order.
        extractedText.selectionStart = SelectionBounds.min(selection);
        extractedText.selectionEnd = SelectionBounds.max(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
        extractedText.flags = !StringUtils.containsChar(textFieldValueState.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final long packPointF(PointF pointF) {
        // x fills the high half; y's bits are masked so a negative y, sign-extended when widened
        // to long, does not overwrite x.
        return (((long) Float.floatToRawIntBits(pointF.x)) << 32) | (Float.floatToRawIntBits(pointF.y) & 4294967295L);
    }

    public static final boolean rectContains(Bounds bounds, float x, float y) {
        float left = bounds.left;
        // Edges count as inside.
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static int handleFallbackGesture(HandwritingGesture gesture, CompositeLambda performTextEditOperation) {
        // Results 3 and 5 are InputConnection's HANDWRITING_GESTURE_RESULT_FAILED and
        // HANDWRITING_GESTURE_RESULT_FALLBACK: without fallback text the gesture fails, otherwise
        // the fallback text is committed.
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        performTextEditOperation.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    public static final int findLineAtPoint(MultiParagraph paragraphs, long position, ViewConfig viewConfig) {
        float slop;
        if (viewConfig != null) {
            slop = viewConfig.touchSlop();
        } else {
            slop = 0.0f;
        }
        // The low half is y and the high half x. The line found from y is kept only if y is within
        // slop of its top and bottom and x within slop of 0..width. Example: slop 8 and a line
        // from 100 to 140 accept y 95 but reject y 90.
        int line = paragraphs.lineAtY(Float.intBitsToFloat((int) (position & 4294967295L)));
        return (Float.intBitsToFloat((int) (position & 4294967295L)) < paragraphs.lineTop(line) - slop || Float.intBitsToFloat((int) (position & 4294967295L)) > paragraphs.lineBottom(line) + slop || Float.intBitsToFloat((int) (position >> 32)) < -slop || Float.intBitsToFloat((int) (position >> 32)) > paragraphs.width + slop) ? -1 : line;
    }

    public static final long textRangeInRect(TextFieldState selectionState, Bounds dragPosition, int textRanges) {
        TextLayoutState layoutState = selectionState.layoutResult();
        MultiParagraph paragraphs;
        if (layoutState != null) {
            paragraphs = layoutState.layout.multiParagraph;
        } else {
            paragraphs = null;
        }
        Coordinates coordinates = selectionState.coordinates();
        if (paragraphs == null || coordinates == null) {
            return SelectionBounds.ZERO;
        }
        // The rectangle is shifted by the local position of the screen origin, and every range the
        // rectangle overlaps at all counts.
        return paragraphs.rangeInRect(dragPosition.translate(coordinates.toLocal(0L)), textRanges, InclusionRule.ANY_OVERLAP);
    }

    public static final boolean isPunctuationOrSymbol(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven types are Character's punctuation categories: connector, dash, end, final
        // quote, initial quote, other and start; no symbol category is among them.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // 160 is the no-break space, which Character.isWhitespace does not count.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isWordCodePoint(int codePoint) {
        if (!isWhitespaceOrNbsp(codePoint) || Character.getType(codePoint) == 14 || (Character.getType(codePoint) == 13) || codePoint == 10) {
            return false;
        }
        return true;
    }

    public static final LayoutBuilder withTextInput(LayoutBuilder layoutBuilder, InputServiceAdapter textInputModifierNode, TextFieldState textFieldState, ScrollState scrollState) {
        // Appends a TextInputModifier holding the adapter, field state and scroll state.
        return layoutBuilder.then(new TextInputModifier(textInputModifierNode, textFieldState, scrollState));
    }

    public static void selectWordAt(long charOffset, TextLayoutResult text, boolean expand, CompositeLambda adjustment) {
        // Without expand the range is used unchanged; with it, a range touching either end of the
        // text sees 10 as the code point beyond that end.
        if (expand) {
            int noneIndex = SelectionBounds.NONE;
            int start = (int) (charOffset >> 32);
            int end = (int) (charOffset & 4294967295L);
            int after = 10;
            int before = start > 0 ? Character.codePointBefore(text, start) : 10;
            if (end < text.text.length()) {
                after = Character.codePointAt(text, end);
            }
            if (isWordCodePoint(before) && (isWhitespaceOrNbsp(after) || isPunctuationOrSymbol(after))) {
                // Extend the range backwards
                do {
                    start -= Character.charCount(before);
                    // Stops at the text start so codePointBefore is never called at 0.
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (isWordCodePoint(before));
                charOffset = ChapterTextLayout.pack(start, end);
            } else if (isWordCodePoint(after) && (isWhitespaceOrNbsp(before) || isPunctuationOrSymbol(before))) {
                // Extend the range forwards
                while (true) {
                    end += Character.charCount(after);
                    // Stops at the text end so codePointAt never reads past it.
                    if (end != text.text.length()) {
                        after = Character.codePointAt(text, end);
                        if (isWordCodePoint(after)) {
                            continue;
                        }
                    }
                    charOffset = ChapterTextLayout.pack(start, end);
                    break;
                }
            }
        }
        // Both commands use the range end: the selection collapses to it, DeleteRangeCommand gets
        // the range length and 0, and adjustment receives the two in one CompoundEditCommand,
        // selection first.
        SetSelectionCommand setSelection = new SetSelectionCommand((int) (charOffset & 4294967295L), (int) (charOffset & 4294967295L));
        PointerPressEvent[] pointerPressEvents = new PointerPressEvent[]{setSelection, new DeleteRangeCommand(SelectionBounds.length(charOffset), 0)};
        adjustment.invoke(new CompoundEditCommand(pointerPressEvents));
    }
}
