// Stand-in for the MoXie SDK's status-view module (hzzc.moxielibrary) that lets the app run without it.
package hzzc.moxielibrary;

/**
 * Status (loading/result) views of the MoXie screens. The MoxieSDK stand-in shows no screens,
 * so there is nothing to draw.
 */
public class StatusViewHandlerImpl {
}
