// Stand-in for the remote Umeng social share service, written for this project: shares nothing.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
}
