/*
 * Runs a JavaScript snippet in a WebView that measures the page elements to hide and reports them
 * as screen-pixel rectangles. evaluate suspends until the callback object built around the
 * continuation resumes it, or resumes with null itself when setup throws. detect switches to the
 * main dispatcher and delegates to a fresh OcclusionDetector, which in turn creates a runner and
 * calls evaluate once per sample.
 */
package app.occlusion

import android.app.Activity
import android.webkit.WebView
import app.sessionflow.CancelledEvent
import app.sessionflow.TracksFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import template.editor.ComponentAdapter

class OcclusionScriptRunner(
    private val webView: WebView,
    private val helper: ComponentAdapter,
    private val occludeAllTextFields: Boolean,
    private val activity: Activity
) {

    // Runs the occlusion script in the page and resumes with the parsed result, or null on failure
    suspend fun evaluate(): CancelledEvent? = suspendCancellableCoroutine { continuation ->

        try {
            // The web view's position on screen; the script adds it so the rectangles come out in
            // screen rather than page coordinates.
            val location = IntArray(2)
            webView.getLocationOnScreen(location)
            val webViewOffsetX = location[0]
            val webViewOffsetY = location[1]
            // Password inputs and elements with the dedicated occlude class are always measured;
            // other textual inputs, inputs with no type, textareas, contenteditable nodes and
            // .input-field elements are measured only when occludeAllTextFields is true. Each box
            // is shifted by the visual viewport offset, multiplied by its scale and
            // devicePixelRatio, then moved by window.screenX/Y and the web view offset, and
            // parseInt truncates. For example, left 10 with no offset, scale 1, ratio 2.5, screenX
            // 0 and webviewX 40 gives 65. The script returns a JSON array of [left, top, right,
            // bottom] arrays.
            val script = """
            (function(){
                var webviewX=$webViewOffsetX;
                var webviewY=$webViewOffsetY;
                var occludeAllTextFields=$occludeAllTextFields;
                var rects=[];

                function hideInput(){
                    var x=document.getElementsByTagName('input');
                    for(var i=0;i<x.length;i++){
                        var t='';try{t=(x[i].type||'').toLowerCase();}catch(e){}
                        var isTextual=(['text','email','number','search','tel','url','password','datetime','datetime-local','month','week','time','color'].indexOf(t)>=0)||t=='';
                        if(t==='password'||(occludeAllTextFields&&isTextual)){
                            var r=x[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }
                }

                function hideTextarea(){
                    if(!occludeAllTextFields) return;
                    try{
                        var ta=document.getElementsByTagName('textarea');
                        for(var i=0;i<ta.length;i++){
                            var r=ta[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideEditableAndClass(){
                    if(!occludeAllTextFields) return;
                    try{
                        var nodes=document.querySelectorAll('[contenteditable],.input-field');
                        for(var i=0;i<nodes.length;i++){
                            var r=nodes[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideUxcamOccludeClass(){
                    var x=document.getElementsByClassName('uxcam-occlude');
                    for(var i=0;i<x.length;i++){
                        var r=x[i].getBoundingClientRect();
                        occlude(r);
                    }
                }

                function getComputedViewportTranslation(){
                    var t={x:0,y:0};
                    try{
                        if(window.visualViewport){
                            t.x=window.visualViewport.offsetLeft||0;
                            t.y=window.visualViewport.offsetTop||0;
                        }
                    }catch(e){}
                    return t;
                }

                function occlude(rect){
                    var tr=getComputedViewportTranslation();
                    var scale=1;
                    try{
                        if(window.visualViewport&&window.visualViewport.scale){
                            scale=window.visualViewport.scale;
                        }
                    }catch(e){}
                    var sx=(rect.left-tr.x)*scale;
                    var sy=(rect.top-tr.y)*scale;
                    var sr=(rect.right-tr.x)*scale;
                    var sb=(rect.bottom-tr.y)*scale;
                    var left=sx*window.devicePixelRatio+window.screenX+webviewX;
                    var top=sy*window.devicePixelRatio+window.screenY+webviewY;
                    var right=sr*window.devicePixelRatio+window.screenX+webviewX;
                    var bottom=sb*window.devicePixelRatio+window.screenY+webviewY;
                    rects.push([parseInt(left),parseInt(top),parseInt(right),parseInt(bottom)]);
                }

                hideUxcamOccludeClass();
                hideInput();
                hideTextarea();
                hideEditableAndClass();
                return JSON.stringify(rects);
            })()
        """.trimIndent()

            // evaluateJavascript returns at once and delivers the result later, so resuming with
            // it is left to the callback object that receives the continuation.
            webView.evaluateJavascript(
                script,
                CaptionsRepository(
                    continuation,
                    helper,
                    activity,
                    webView
                )
            )
        } catch (e: Exception) {
            // Checked so that a continuation already cancelled, for example by the caller's
            // timeout, is not resumed here; any setup failure yields null rather than an
            // exception.
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

    /**
     * WebView methods must be called on the main thread, hence the dispatcher switch; a new
     * OcclusionDetector per call means its per-call fields never carry over between calls.
     */
    suspend fun detect(): TracksFragment? = withContext(Dispatchers.Main) {
        OcclusionDetector(helper, activity, webView, occludeAllTextFields).detect()
    }
}
