/*
 * Random picks within ranges, each call creating its own java.util.Random.
 */
package random

import java.util.Random

fun ClosedFloatingPointRange<Float>.nextFloatInRange() : Float {
  return Random().nextFloat() * (endInclusive - start) + start
}

fun ClosedRange<Int>.nextIntInRange() : Int {
  // Adding 1 makes the end reachable: for 1..6, nextInt(6) gives 0..5, shifted to 1..6.
  return Random().nextInt(endInclusive + 1 - start) + start
}
