// Replacement for ycpermission's ycpermission.runchinaup.core.RequestPermissionInfo (vendor code,
// not served): the permissions to ask for and the texts of the explanation dialogs.
package ycpermission.runchinaup.core;

public class RequestPermissionInfo {
    private String[] permissionArr = new String[0];
    private String permissionTitle;
    private String permissionMessage;
    private String permissionSureText;
    private String permissionCancelText;
    private String againPermissionMessage;
    private String againPermissionSureText;
    private String againPermissionCancelText;

    public String[] getPermissionArr() {
        return permissionArr;
    }

    public void setPermissionArr(String[] permissionArr) {
        this.permissionArr = permissionArr == null ? new String[0] : permissionArr;
    }

    String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    String getPermissionMessage() {
        return permissionMessage;
    }

    public void setPermissionMessage(String permissionMessage) {
        this.permissionMessage = permissionMessage;
    }

    String getPermissionSureText() {
        return permissionSureText;
    }

    public void setPermissionSureText(String permissionSureText) {
        this.permissionSureText = permissionSureText;
    }

    String getPermissionCancelText() {
        return permissionCancelText;
    }

    public void setPermissionCancelText(String permissionCancelText) {
        this.permissionCancelText = permissionCancelText;
    }

    public String getAgainPermissionMessage() {
        return againPermissionMessage;
    }

    public void setAgainPermissionMessage(String againPermissionMessage) {
        this.againPermissionMessage = againPermissionMessage;
    }

    String getAgainPermissionSureText() {
        return againPermissionSureText;
    }

    public void setAgainPermissionSureText(String againPermissionSureText) {
        this.againPermissionSureText = againPermissionSureText;
    }

    String getAgainPermissionCancelText() {
        return againPermissionCancelText;
    }

    public void setAgainPermissionCancelText(String againPermissionCancelText) {
        this.againPermissionCancelText = againPermissionCancelText;
    }
}
