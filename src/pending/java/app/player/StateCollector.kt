/*
 * Collects the owner's event flow with one ChannelCollector that shares three IntHolder3
 * instances, created fresh for each collect call.
 */
package app.player

class StateCollector(private val owner: FlowOwner) {
    suspend fun collect() {
        val firstRef = IntHolder3()
        val secondRef = IntHolder3()
        val thirdRef = IntHolder3()
        val collector = ChannelCollector(firstRef, secondRef, thirdRef, owner, 2)
        owner.events.flow.collect(collector)
    }
}
