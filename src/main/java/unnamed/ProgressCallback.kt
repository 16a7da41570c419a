package unnamed

/**
 * A four-argument callback: the (ProgressBar, label, percent text, layer) a progress dialog hands
 * its task, or the (max, progress, finished, output path) a PDF job reports.
 */
typealias ProgressCallback<A, B, C, D, R> = Function4<A, B, C, D, R>
