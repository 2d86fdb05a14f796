package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	// the launcher shows the title with the ID panel and Start
	@Test
	public void titleOnLaunch() {
		Game game = Game.launch();
		System.out.println(game.screen());
		assertTrue(game.scene() instanceof InitialScene);
		assertTrue(game.hasButton(1));
		assertEquals("[ID：未発行]", game.texts().toString());
	}
}
