package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * Firmware update info: the files to install, empty when up to date.
 */
public class OtaUpdateInfo {

    private int showTips;
    private List<BinListDTO> binList;

    public int getShowTips() {
        return showTips;
    }

    public List<BinListDTO> getBinList() {
        return binList;
    }

    /**
     * One firmware file: sourceId/part_id say which part of the watch it is for.
     */
    public static class BinListDTO {

        private String id;
        private String otaId;
        private int part_id;
        private int sourceId;
        private int version;
        private int status;
        private String binFile;

        public String getId() {
            return id;
        }

        public String getOtaId() {
            return otaId;
        }

        public int getPart_id() {
            return part_id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getVersion() {
            return version;
        }

        public int getStatus() {
            return status;
        }

        public String getBinFile() {
            return binFile;
        }
    }
}
