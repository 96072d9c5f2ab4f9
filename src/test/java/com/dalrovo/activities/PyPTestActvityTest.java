/*
 * Robolectric tests that take a previous-year paper and a test-series mock from their listing to
 * the first question, with data from the stub server started through ViewScreens. Both tests end
 * in startPaper, which taps the paper's row, confirms its intro dialog and checks that the quiz
 * screen opened on the expected first question. The two tests differ only in how the paper list is
 * reached: through a tapped exam row for papers, and through a list dialog for series.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PyPTestActvityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps the paper, starts it from its intro and checks the first question. */
    private static void startPaper(PypTestItemActivity papers, String title, String firstQuestion) throws Exception {
        ViewScreens.tapRow(papers.getWindow().getDecorView(), title);
        // The intro is a dialog fragment found by its tag. Clicking its mainLayout starts the
        // paper, and the next started activity must then be the quiz.
        DialogFragment intro = (DialogFragment) papers.getSupportFragmentManager().findFragmentByTag("TestDailogFrament");
        intro.getDialog().findViewById(R.id.mainLayout).performClick();
        ViewScreens.settle();
        Activity quiz = ViewScreens.next();
        assertTrue(quiz instanceof QuizAttemptActivity);
        assertEquals(firstQuestion, ((TextView) quiz.findViewById(R.id.txt_question)).getText().toString());
    }

    @Test
    public void anExamsPreviousYearPaperIsListedAndTaken() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        PyPTestActvity exams = ViewScreens.start(PyPTestActvity.class, new Intent(app, PyPTestActvity.class));
        assertTrue(ViewScreens.texts(exams).toString(), ViewScreens.texts(exams).containsAll(List.of("SSC CGL", "IBPS PO")));

        ViewScreens.tapRow(exams.getWindow().getDecorView(), "SSC CGL");
        // Tapping an exam opens the paper list as the next started activity; the cast fails if any
        // other screen opens.
        PypTestItemActivity papers = (PypTestItemActivity) ViewScreens.next();
        assertTrue(ViewScreens.texts(papers).toString(), ViewScreens.texts(papers).contains("SSC CGL 2023 English"));

        startPaper(papers, "SSC CGL 2023 English", "Choose the word most similar to PRUDENT.");
    }

    @Test
    public void aTestSeriesMockOpensItsOnlineTests() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        TestSeriesActvity series = ViewScreens.start(TestSeriesActvity.class, new Intent(app, TestSeriesActvity.class));
        assertTrue(ViewScreens.texts(series).toString(), ViewScreens.texts(series).containsAll(List.of("SSC", "Banking")));

        ViewScreens.tapRow(series.getWindow().getDecorView(), "SSC");
        AlertDialog papersOfSsc = (AlertDialog) ShadowDialog.getLatestDialog();
        // The series shows its papers in an AlertDialog. Clicking position 0 with no view picks
        // the first entry.
        papersOfSsc.getListView().performItemClick(null, 0, 0);   // "SSC CGL Mock"
        ViewScreens.settle();
        PypTestItemActivity tests = (PypTestItemActivity) ViewScreens.next();
        assertTrue(ViewScreens.texts(tests).toString(), ViewScreens.texts(tests).contains("SSC CGL Mock 1"));

        startPaper(tests, "SSC CGL Mock 1", "Choose the synonym of VIGILANT.");
    }
}
