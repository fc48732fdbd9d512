// Stand-in for afinal's AjaxParams (net.tsz.afinal, not served by the registry): the query
// parameters of a FinalHttp request. The app passes an empty set and adds none.
package net.tsz.afinal.http;

public class AjaxParams {
}
