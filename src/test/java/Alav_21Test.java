/*
 * Drives the sketch without a window. It attaches an 800x600 primary Java2D graphics, calls
 * handleDraw directly, and posts synthetic mouse and key events, each followed by one frame so
 * that the event is handled. The helpers build on each other: click is a press then a release, and
 * drag adds a drag step between them. pickPoint and lever wait for the sketch's state to settle
 * before the tests read fields of app and app.Nicu.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import processing.core.PConstants;
import processing.core.PGraphicsJava2D;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

/** Runs the sketch frame by frame without a window; events are in window coordinates. */
public class Alav_21Test {

	Alav_21 app;

	@Before
	public void start() {
		app = new Alav_21();
		// The graphics must be attached before any frame runs, because handleDraw draws into
		// app.g.
		PGraphicsJava2D g = new PGraphicsJava2D();
		g.setParent(app);
		g.setPrimary(true);
		g.setSize(800, 600);
		app.g = g;
		app.loop();
		// Two frames run setup and one draw, so each test starts from the loaded data.
		frames(2);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) app.handleDraw();
	}

	void mouse(int action, int x, int y, int button) {
		// postEvent only queues the event, and the frame after it dispatches it.
		app.postEvent(new MouseEvent(null, 0, action, 0, x, y, button, 1));
		frames(1);
	}

	void key(int action, int keyCode) {
		// The CODED char makes the sketch read the key from keyCode.
		app.postEvent(new KeyEvent(null, 0, action, 0, (char) PConstants.CODED, keyCode));
		frames(1);
	}

	void click(int x, int y, int button) {
		mouse(MouseEvent.PRESS, x, y, button);
		mouse(MouseEvent.RELEASE, x, y, button);
	}

	void drag(int x0, int y0, int x1, int y1, int button) {
		mouse(MouseEvent.PRESS, x0, y0, button);
		mouse(MouseEvent.DRAG, x1, y1, button);
		mouse(MouseEvent.RELEASE, x1, y1, button);
	}

	/** Picks the point at window (340, 315) and lets the tie line reach the axis. */
	void pickPoint() {
		click(340, 315, PConstants.LEFT);
		frames(60);
	}

	/** Right-clicks an arm and waits for the bars to settle and the result to show. */
	void lever(int x) throws InterruptedException {
		click(x, 315, PConstants.RIGHT);
		// The wait is capped at 500 frames, so if z never reaches 5 the test fails on the
		// assertion below instead of hanging.
		for (int i = 0; i < 500 && app.Nicu.z != 5; i++) {
			frames(1);
			Thread.sleep(5);
		}
		assertTrue(app.Nicu.calc);
	}

	@Test
	public void startLoadsDataAndCurves() {
		assertNotNull(app.verd);
		assertNotNull(app.verdG);
		assertEquals(80, app.mouse.width);
		assertEquals(35, app.mouses.width);
		assertEquals(450, app.Nicu.a1y, 0);
		assertEquals(600, app.Nicu.a4x, 0);
	}

	@Test
	public void pickRunsTieLineToTheCurves() {
		pickPoint();
		// Sketch coordinates are window minus (10, 65), so the click at (340, 315) gives 330 and
		// 250.
		assertEquals(330, app.Nicu.X0, 0);
		assertEquals(250, app.Nicu.Y, 0);
		assertEquals(151.5, app.Nicu.X1, 0.5);
		assertEquals(430.8, app.Nicu.X2, 0.5);
		assertTrue(app.Nicu.bifase);
		assertEquals(500, app.Nicu.YY, 0);
		assertFalse(app.prol_trig);
	}

	@Test
	public void pointOutsideLensGivesNoTieLine() {
		click(510, 465, PConstants.LEFT);
		frames(60);
		assertFalse(app.Nicu.bifase);
		click(480, 465, PConstants.RIGHT);
		assertEquals(0, app.Nicu.alavanca);
		assertFalse(app.Nicu.extract);
	}

	@Test
	public void leverRuleLeftAndRightOfThePoint() throws InterruptedException {
		pickPoint();
		lever(300);
		assertEquals('S', app.Nicu.letra);
		assertEquals("16.80", app.nf(app.Nicu.propR, 2, 2));
		assertEquals("46.56", app.nf(app.Nicu.propRS, 2, 2));
		// The ratio is 16.80 / 46.56 * 100, which is 36.08 and prints as 36.1.
		assertEquals("36.1", app.nf(app.Nicu.propR / app.Nicu.propRS * 100, 2, 1));
		lever(380);
		assertEquals('R', app.Nicu.letra);
		assertEquals("29.76", app.nf(app.Nicu.propR, 2, 2));
		// The ratio is 29.76 / 46.56 * 100, about 63.9, so propRS stays the same for both arms.
		assertEquals("63.9", app.nf(app.Nicu.propR / app.Nicu.propRS * 100, 2, 1));
		pickPoint();
		// Picking the point again clears the previous result.
		assertFalse(app.Nicu.calc);
	}

	@Test
	public void rightClickOnThePointSelectsNothing() {
		pickPoint();
		click(340, 315, PConstants.RIGHT);
		assertEquals(0, app.Nicu.alavanca);
		assertFalse(app.Nicu.extract);
	}

	/** Holds the key, then left-drags and right-drags from window (300, 300). */
	void editCurve(int keyCode) {
		key(KeyEvent.PRESS, keyCode);
		drag(300, 300, 330, 230, PConstants.LEFT);
		drag(300, 300, 400, 100, PConstants.RIGHT);
	}

	@Test
	public void shiftDragMovesUpperCurve() {
		editCurve(PConstants.SHIFT);
		// The left drag ends at window (330, 230), which is (320, 165) in sketch coordinates after
		// the offset of (10, 65).
		assertEquals(320, app.Nicu.c1x, 0);
		assertEquals(165, app.Nicu.c1y, 0);
		assertEquals(390, app.Nicu.c2x, 0);
		assertEquals(35, app.Nicu.c2y, 0);
		assertEquals(260, app.Nicu.c3x, 0);
		assertEquals(-10, app.Nicu.X0, 0);
	}

	@Test
	public void controlDragMovesLowerCurveAsFirstKey() {
		editCurve(PConstants.CONTROL);
		assertEquals(320, app.Nicu.c3x, 0);
		assertEquals(165, app.Nicu.c3y, 0);
		assertEquals(390, app.Nicu.c4x, 0);
		assertEquals(35, app.Nicu.c4y, 0);
		// The upper curve keeps (130, 215), so only the lower curve moves.
		assertEquals(130, app.Nicu.c1x, 0);
		assertEquals(215, app.Nicu.c1y, 0);
	}
}
