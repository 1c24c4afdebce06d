/*
 * Resolves a start URL to a final request URL by applying rule sets in order, each extracting the
 * next URL from the current page's HTML.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.RegexTemplate
import com.jalsalin.slookandri.core.network.service.getHtmlContent
import com.jalsalin.slookandri.core.parser.Parser
import io.reactivex.rxjava3.core.Single

object NetRequest {
    fun checkoutUrl(url: String, cgNodes: List<List<RegexTemplate>>):Single<String> {
        return if (cgNodes.isEmpty()){//无章节组规则时
            Single.just(url)
        }else{//有章节组规则时
            return processNodes(url, cgNodes)
        }
    }
    private fun processNodes(url: String, nodes: List<List<RegexTemplate>>): Single<String> {
        return nodes.firstOrNull()?.let { node->
            generateNextURL(url, node).map { it.value }.flatMap{
                // Recursion drops the used set, so with two sets: fetch A and the first set yields
                // B, fetch B and the second yields C, and C is returned.
                processNodes(it,nodes.drop(1))
            }
        }?: Single.just(url)//最后一个，直接返回url
    }

    private fun generateNextURL(url: String, node:List<RegexTemplate>): Single<NextURLItem> {
        // Fetched without cache; a rule set that extracts nothing fails the whole chain.
        return getHtmlContent(url,false).flatMap { text ->
            val value = Parser.templateReplaceOptional(text, node)
            value?.let{
                Single.just(NextURLItem(url,value))
            }?: Single.error(Throwable("出错了: NetRequest>generateNextURL"))
        }
    }
}
