/*
 * A Robocode robot whose run loop keeps setting a radar turn and firing at power 3, while each
 * scan flips the shared radarTurn to reverse the sweep, turns broadside to the enemy, moves a
 * random distance when enemy energy changes, and aims the gun with a velocity lead.
 */
package projectx;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;

public class TestNano extends AdvancedRobot {
    static int radarTurn = 1;
    static double firePower = 1;

    static double lastEnergy;


    @Override
    public void run() {
        while(true) {
            setTurnRadarRightRadians(radarTurn);
            fire(3);
        }
    }

    @Override
    public void onScannedRobot(ScannedRobotEvent e) {


        // move a random distance whenever the enemy's energy changes
        if(lastEnergy != (lastEnergy = e.getEnergy()))
            setAhead(350*Math.random() * (2 * Math.random() - 1));


        double shotsBeforeHit = 0, lead, leadFactor = 5.0;
        double velocity = 0.0, numMeasurements = 0.0;

        setTurnRight(90 + e.getBearing());
        // Negating on every scan makes the next loop pass sweep the radar back over the enemy.
        radarTurn = -radarTurn;


        velocity = e.getVelocity();
        shotsBeforeHit = (e.getDistance()/11) / 14.4;
        double dir = 1;
        if(velocity != 0) {
            // Splits velocity into sign and speed: -8 gives dir -1 and velocity 8.
            dir = velocity / (velocity = Math.abs(velocity));
        }

        if(velocity != 0) {
            velocity += velocity;
        }
        ++numMeasurements;

        lead = Math.atan((leadFactor*velocity / numMeasurements / e.getDistance()) );
        lead *= (shotsBeforeHit * dir);


        double turn = e.getBearingRadians() - getGunHeadingRadians() +
                getHeadingRadians() - (lead + 0.1);

        // Wraps the gun turn into about -pi to pi so the gun takes the shorter way.
        if(turn > 3.14)     //if turn is > pi
            turn -= 2 * 3.14;    //turn -= 2pi
        if(turn < -3.14)    //if turn is < -pi
            turn += 2 * 3.14;    //turn += 2pi

        setTurnGunRightRadians(turn);


    }


}
