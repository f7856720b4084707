// Stand-in for compose-destinations 1.x: what a destination's Content sees (served by l2.b_2, the name Java calls it by).
package com.ramcosta.composedestinations.scope

typealias DestinationScope<T> = l2.b_2<T>
