/*
 * Tests SpeakingQuestionListBottomSheetDialog with three questions. The @Before method shows the
 * dialog on a themed activity, sets the questions with position 1 as current, and runs the main
 * looper so the RecyclerView lays out its rows. The tests read views inside each row by id and
 * check that the current row is highlighted, that translations stay hidden until the toggle is
 * tapped, and that tapping a row reports its position and closes the dialog.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeakingQuestionListBottomSheetDialogTest {
    /**
     * Positions passed to the callback, in the order they were clicked.
     */
    private final List<Integer> clicked = new ArrayList<>();
    private SpeakingQuestionListBottomSheetDialog dialog;
    private RecyclerView list;

    @Before
    public void show() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        dialog = new SpeakingQuestionListBottomSheetDialog(controller.setup().get());
        dialog.setCallback(clicked::add);
        dialog.show();
        List<SpeakingQuestionModel> questions = new ArrayList<>();
        for (String translation : new String[]{"你好吗？", "你住在哪里？", "你喜欢什么？"}) {
            SpeakingQuestionModel question = new SpeakingQuestionModel();
            question.Question = "Question";
            question.Translation = translation;
            questions.add(question);
        }
        // Three questions, with position 1 as the current one.
        dialog.setData(questions, 1);
        list = dialog.findViewById(R.id.oo00oo0O);
        // Lays out the rows; before this, findViewHolderForAdapterPosition returns null and row()
        // would throw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView row(int position, int id) {
        // Only works for rows that have been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void assertHighlighted(int current) {
        int selected = EuUtil.getSelectedTextColor(dialog.getContext());
        // The selected colour must differ from the plain #FF212121, or the check below would prove
        // nothing.
        assertNotEquals(Color.parseColor("#FF212121"), selected);
        for (int i = 0; i < 3; i++) {
            // Exactly the current row has the selected colour; every other row is #FF212121.
            assertEquals(i == current ? selected : Color.parseColor("#FF212121"),
                    row(i, R.id.OO00o).getCurrentTextColor());
        }
    }

    @Test
    public void rowsShowWithTranslationsHiddenUntilToggled() {
        assertEquals(3, list.getChildCount());
        assertHighlighted(1);
        TextView toggle = dialog.findViewById(R.id.o00o00);
        // Translations start hidden, the first tap shows them and the second hides them again;
        // each state, and the toggle's label for it, is checked before the next tap.
        for (boolean shown : new boolean[]{false, true, false}) {
            for (int i = 0; i < 3; i++) {
                assertEquals(shown ? View.VISIBLE : View.GONE, row(i, R.id.O0000000).getVisibility());
            }
            assertEquals(dialog.getContext().getString(shown ? R.string.oOOooo0 : R.string.oOOooo0o),
                    toggle.getText().toString());
            toggle.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Although hidden again, row 1 still holds its translation text.
        assertEquals("你住在哪里？", row(1, R.id.O0000000).getText().toString());
    }

    @Test
    public void curPositionMovesHighlight() {
        dialog.setCurPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertHighlighted(2);
    }

    @Test
    public void rowClickCallsBackAndCloses() {
        // Clicking row 2 reports position 2 and closes the dialog.
        list.getChildAt(2).performClick();
        assertEquals(List.of(2), clicked);
        assertFalse(dialog.isShowing());
    }
}
