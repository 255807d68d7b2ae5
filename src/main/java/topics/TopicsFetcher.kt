/*
 * Wraps the Android Topics API in a suspend call that returns the topics as a DecimalInputFilter.
 * getTopics hands off to the companion's fetchTopics, which builds a request through buildRequest.
 * fetchTopics then suspends while TopicsApi.getTopics runs on a TaskExecutor and reports to a
 * ContinuationReceiver. Finally it turns each returned Topic into a CategoryViewHolder.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import apicompat.TopicsApi
import executors.TaskExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import receivers.ContinuationReceiver

abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    open suspend fun getTopics(context: Context): DecimalInputFilter {
        return fetchTopics(this, context)
    }

    /**
     * Ignores context and builds the request from a fresh builder; the method is open, so
     * subclasses can change the request.
     */
    open fun buildRequest(context: Context): GetTopicsRequest {
        val request: GetTopicsRequest =
            TopicsApi.buildRequest(TopicsApi.prepareBuilder(TopicsApi.newRequestBuilder()))
        return request
    }

    companion object {
        suspend fun fetchTopics(instance: TopicsFetcher, context: Context): DecimalInputFilter {
            val request = instance.buildRequest(context)
            // Suspends until the receiver delivers the topics result
            val result = suspendCancellableCoroutine<Any?> { continuation ->
                TopicsApi.getTopics(
                    instance.topicsManager,
                    request,
                    TaskExecutor(1),
                    ContinuationReceiver(continuation)
                )
            }
            // The raw resumed value is converted into a response; an empty topic list gives an
            // empty holder list.
            val response: GetTopicsResponse = TopicsApi.toResponse(result)
            val categoryViewHolderList = mutableListOf<CategoryViewHolder>()
            val topics = TopicsApi.topicsOf(response)
            for (element in topics) {
                val topic: Topic = TopicsApi.toTopic(element)
                val taxId = TopicsApi.taxIdOf(topic)
                val taxVersion = TopicsApi.taxVersionOf(topic)
                val modelVersion = TopicsApi.modelVersionOf(topic)
                // The constructor takes model version, taxonomy id and taxonomy version, which is
                // not the order in which they are read above.
                categoryViewHolderList.add(
                    CategoryViewHolder(
                        modelVersion,
                        taxId,
                        taxVersion
                    )
                )
            }
            return DecimalInputFilter(categoryViewHolderList)
        }
    }
}
