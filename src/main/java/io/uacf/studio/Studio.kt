package io.uacf.studio

import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.events.EventInterface
import io.uacf.studio.storage.Tape
import io.uacf.studio.time.Clock
import io.uacf.studio.util.StudioLogger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The recording engine: a graph of chains. A chain starts at a Producer (observe), runs through Processors
 * (extend) and ends in Monitors (attach); a Priority merges several chains into one. Every event is handled on
 * the studio's dispatcher, one at a time.
 */
class Studio(private val clock: Clock, private val dispatcher: CoroutineDispatcher) {

    private var tape: Tape? = null

    private val producerLinkers = LinkedHashMap<Producer, Linker>()
    private val processorLinkers = LinkedHashMap<Processor, Linker>()
    private val monitors = LinkedHashSet<Monitor>()
    private val runningProducers = HashSet<Producer>()

    private val fallbackQueue by lazy { StudioEventQueueCoordinator { clock.currentTimeInMillis() } }

    @Volatile private var prepared = false
    @Volatile private var started = false
    @Volatile private var stopped = false
    @Volatile private var paused = false

    private val storeHandler: suspend (String, EventInterface) -> Unit = { key, event ->
        tape?.onWrite(key, event)
    }

    fun setTape(tape: Tape) {
        this.tape = tape
    }

    fun isPrepared(): Boolean = prepared

    fun isStarted(): Boolean = started

    fun isStopped(): Boolean = stopped

    fun isPaused(): Boolean = paused

    /**
     * The chain that starts at the producer; the same linker is returned for the same producer.
     */
    @Synchronized
    fun observe(producer: Producer): Linker = producerLinkers.getOrPut(producer) {
        val linker = Linker(producer.studioId ?: producer.javaClass.simpleName)
        producer.fallbackQueue = fallbackQueue
        producer.output = { event -> withContext(dispatcher) { linker.emit(event) } }
        if (prepared) startProducer(producer)
        linker
    }

    fun observe(linker: Linker): Linker = linker

    /**
     * Merges the priority's source chains; the returned linker carries what the priority lets through.
     */
    @Synchronized
    fun priority(priority: Priority): Linker {
        val linker = linkerFor(priority)
        priority.sourceLinkers().forEach { it.extend(priority) }
        return linker
    }

    @Synchronized
    internal fun linkerFor(processor: Processor): Linker = processorLinkers.getOrPut(processor) {
        Linker(processor.studioId ?: processor.javaClass.simpleName).also { linker ->
            processor.storeHandler = storeHandler
            processor.outputs.add { event -> linker.emit(event) }
            if (prepared) processor.onStart()
        }
    }

    @Synchronized
    internal fun register(monitor: Monitor) {
        if (monitors.add(monitor)) {
            monitor.storeHandler = storeHandler
        }
    }

    fun onPrepare() {
        if (prepared) return
        prepared = true
        stopped = false
        processors().forEach { it.onStart() }
        producers().forEach { startProducer(it) }
    }

    @Synchronized
    private fun startProducer(producer: Producer) {
        if (runningProducers.add(producer)) producer.onStart()
    }

    @Synchronized
    private fun stopProducers() {
        runningProducers.forEach { it.onStop() }
        runningProducers.clear()
    }

    fun onStart() {
        if (!prepared) onPrepare()
        started = true
        stopped = false
        paused = false
    }

    fun onPauseByUser() {
        paused = true
    }

    fun onPauseBySystem() {
        paused = true
    }

    fun onResumeByUser() {
        paused = false
    }

    fun onResumeBySystem() {
        paused = false
    }

    /**
     * Hands every component what it last stored on the tape, then prepares the studio again.
     */
    suspend fun onRestore() {
        val tape = tape
        if (tape != null) {
            processors().forEach { processor ->
                val key = processor.studioId ?: processor.javaClass.simpleName
                processor.onRestore(tape.onRead(key))
            }
            monitorList().forEach { monitor ->
                monitor.storeKeys().forEach { key -> tape.onRead(key)?.let { monitor.onRestore(it) } }
            }
        }
        started = true
        onPrepare()
    }

    /**
     * Stops the producers, resets every component and clears the tape; a new recording prepares again.
     */
    suspend fun onReset() {
        stopProducers()
        processors().forEach { it.onStop() }
        producers().forEach { it.onReset() }
        processors().forEach { it.onReset() }
        monitorList().forEach { it.onReset() }
        tape?.onClear()
        prepared = false
        started = false
        paused = false
        stopped = true
    }

    @Synchronized
    private fun producers(): List<Producer> = producerLinkers.keys.toList()

    @Synchronized
    private fun processors(): List<Processor> = processorLinkers.keys.toList()

    @Synchronized
    private fun monitorList(): List<Monitor> = monitors.toList()

    /**
     * One node of the graph: the output of a producer or processor, with what consumes it.
     */
    inner class Linker internal constructor(val name: String) {

        private val monitors = CopyOnWriteArrayList<Monitor>()
        private val processors = CopyOnWriteArrayList<Processor>()

        /**
         * Feeds this linker's events into the processor and returns the processor's own linker. A processor
         * extended from several linkers has one output linker.
         */
        fun extend(processor: Processor): Linker {
            val linker = linkerFor(processor)
            processors.addIfAbsent(processor)
            return linker
        }

        fun attach(vararg monitors: Monitor): Linker {
            monitors.forEach { monitor ->
                register(monitor)
                this.monitors.addIfAbsent(monitor)
            }
            return this
        }

        internal suspend fun emit(event: EventInterface) {
            monitors.forEach { monitor ->
                guard(monitor.monitorId) { monitor.onMonitor(event) }
            }
            processors.forEach { processor ->
                guard(processor.studioId ?: name) { processor.onInput(event) }
            }
        }

        private inline fun guard(id: String, block: () -> Unit) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                StudioLogger.e(Studio::class, "Studio component $id failed on an event of $name", e)
            }
        }

        override fun toString(): String = "Linker($name)"
    }
}
