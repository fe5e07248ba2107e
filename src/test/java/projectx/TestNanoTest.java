/*
 * Runs a five-round battle on a 400 by 400 field between the TestNano robots and the sample
 * SittingDuck, and passes if the first listed robot dealt bullet damage.
 */
package projectx;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.*;
import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;

public class TestNanoTest {
    @Test
    public void hitsSittingDuck() throws Exception {
        Path samples = Paths.get(sample.SittingDuck.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Copies the location holding SittingDuck into target/classes so the engine, rooted at
        // target, can list that robot.
        Files.copy(samples, Paths.get("target/classes", samples.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
        RobocodeEngine engine = new RobocodeEngine(new File("target"));
        // A one-element array lets the anonymous listener store its result.
        double[] damage = new double[1];
        engine.addBattleListener(new BattleAdaptor() {
            public void onBattleCompleted(BattleCompletedEvent e) {
                damage[0] = e.getIndexedResults()[0].getBulletDamage();
            }
        });
        RobotSpecification[] robots = engine.getLocalRepository("projectx.TestNano*,sample.SittingDuck");
        // True blocks until the battle ends, so damage is filled before the assertion.
        engine.runBattle(new BattleSpecification(5, new BattlefieldSpecification(400, 400), robots), true);
        engine.close();
        assertTrue(damage[0] > 0);
    }
}
