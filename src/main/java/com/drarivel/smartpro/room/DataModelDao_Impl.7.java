package com.drarivel.smartpro.room;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation in which every query is scoped to one userId. Each query returns a Flow
 * that re-queries whenever one of its observed tables changes.
 */
public final class DataModelDao_Impl implements DataModelDao {

    /**
     * Database whose connections run the queries and whose invalidation tracker drives every
     * returned Flow.
     */
    private final RoomDatabase __db;

    /**
     * Emits the user's CollectBinEntity rows with status 2, in ascending id order, each time
     * CollectBinEntity changes.
     */
    @Override
    public Flow<List<CollectBinEntity>> getAllStatusWiseCollectBinEntityRightUnFiltered(
            final int userId) {
        // Only rows with status 2 for the given user are returned. ORDER BY id ASC keeps the
        // emitted list in a stable order between emissions.
        final String __sql = "SELECT * FROM CollectBinEntity WHERE status = 2 AND userId = ? ORDER BY id ASC";
        // The table array is what Room's invalidation tracker watches. Any write to
        // CollectBinEntity re-runs this query and emits a fresh list. A query that also reads
        // another table must list it here, or changes to that table never trigger a new emission.
        // The false argument runs the read outside a transaction.
        return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                // SQLite bind parameters are numbered from 1, so index 1 is the single ? in the
                // query.
                _stmt.bindLong(_argIndex, userId);
                // Each column is looked up by name once, before the loop. Under SELECT * the
                // table's physical column order does not matter. A renamed or dropped column
                // throws here, before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfMajorContainerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "majorContainerId");
                final int _columnIndexOfTeamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teamId");
                final int _columnIndexOfLastScanOrArrivalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastScanOrArrivalTime");
                final int _columnIndexOfLoadedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loadedBy");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSynced");
                final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                // No matching rows give an empty list, never null.
                final List<CollectBinEntity> _result = new ArrayList<CollectBinEntity>();
                while (_stmt.step()) {
                    final CollectBinEntity _item;
                    final int _tmpId;
                    // The (int) cast keeps only the low 32 bits of the stored 64-bit integer, so a
                    // stored 2147483648 comes back as -2147483648. Every column read this way must
                    // stay within int range.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpMajorContainerId;
                    _tmpMajorContainerId = (int) (_stmt.getLong(_columnIndexOfMajorContainerId));
                    final int _tmpTeamId;
                    _tmpTeamId = (int) (_stmt.getLong(_columnIndexOfTeamId));
                    final String _tmpLastScanOrArrivalTime;
                    // Nullable text columns are checked first so that a SQL NULL stays null in the
                    // entity instead of being read as text.
                    if (_stmt.isNull(_columnIndexOfLastScanOrArrivalTime)) {
                        _tmpLastScanOrArrivalTime = null;
                    } else {
                        _tmpLastScanOrArrivalTime = _stmt.getText(_columnIndexOfLastScanOrArrivalTime);
                    }
                    final String _tmpLoadedBy;
                    if (_stmt.isNull(_columnIndexOfLoadedBy)) {
                        _tmpLoadedBy = null;
                    } else {
                        _tmpLoadedBy = _stmt.getText(_columnIndexOfLoadedBy);
                    }
                    final double _tmpLatitude;
                    // The coordinate columns get no NULL check. SQLite returns 0.0 for a NULL
                    // real, so a missing coordinate reads as 0.0 and cannot be told apart from a
                    // real zero.
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    final int _tmpStatus;
                    _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                    final boolean _tmpIsSynced;
                    // The stored flag is first read as an int, so the same 32-bit narrowing
                    // applies before the zero test.
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0
                    // gives false.
                    _tmpIsSynced = _tmp != 0;
                    final String _tmpWeight;
                    if (_stmt.isNull(_columnIndexOfWeight)) {
                        _tmpWeight = null;
                    } else {
                        _tmpWeight = _stmt.getText(_columnIndexOfWeight);
                    }
                    final long _tmpCreatedAt;
                    // createdAt is read as the full 64-bit value, with no narrowing to int.
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    // Arguments are positional and must follow the entity constructor's parameter
                    // order. Swapping two int or two String fields here would still compile.
                    _item = new CollectBinEntity(_tmpId,_tmpMajorContainerId,_tmpTeamId,_tmpLastScanOrArrivalTime,_tmpLoadedBy,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpIsSynced,_tmpWeight,_tmpCreatedAt,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed even when a column lookup or a row mapping throws, so a
                // failing query does not leave a prepared statement open on the connection.
                _stmt.close();
            }
        });
    }

    /**
     * Emits whether the user has any CollectBinEntity row not yet synced. A new value is emitted
     * each time that table changes.
     */
    @Override
    public Flow<Boolean> hasUnsyncedCollectBinFlag(final int userId) {
        // EXISTS yields exactly one row holding 0 or 1, so the flow emits true as soon as one row
        // for this user has isSynced = 0. The inner LIMIT 1 stops the scan at the first match.
        final String __sql = "SELECT EXISTS(SELECT 1 FROM CollectBinEntity WHERE isSynced = 0 AND userId = ? LIMIT 1)";
        return FlowUtil.createFlow(__db, false, new String[] {"CollectBinEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final Boolean _result;
                if (_stmt.step()) {
                    final Integer _tmp;
                    // The single result column has no name, so it is read by position 0. A NULL
                    // there, or no row at all, makes the emitted value null rather than false.
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(0));
                    }
                    if (_tmp == null) {
                        _result = null;
                    } else {
                        _result = _tmp != 0;
                    }
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Same check as hasUnsyncedCollectBinFlag, but against TeamLeadSelectedEntity. Writes to
     * CollectBinEntity do not re-trigger this flow.
     */
    @Override
    public Flow<Boolean> hasUnsyncedTeamLeaderFlag(final int userId) {
        final String __sql = "SELECT EXISTS(SELECT 1 FROM TeamLeadSelectedEntity WHERE isSynced = 0 AND userId = ? LIMIT 1)";
        return FlowUtil.createFlow(__db, false, new String[] {"TeamLeadSelectedEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final Boolean _result;
                if (_stmt.step()) {
                    final Integer _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(0));
                    }
                    if (_tmp == null) {
                        _result = null;
                    } else {
                        _result = _tmp != 0;
                    }
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all TreatmentMapCoordinatesEntity rows for the user each time that table changes.
     */
    @Override
    public Flow<List<TreatmentMapCoordinatesEntity>> getAllTreatmentMapCoordinatesEntity(
            final int userId) {
        // There is no ORDER BY, so rows come back in whatever order SQLite yields. Nothing here
        // sorts by poligonSeqNumber or poligonCornerSeqNumber.
        final String __sql = "SELECT * FROM TreatmentMapCoordinatesEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"TreatmentMapCoordinatesEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
                final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
                final int _columnIndexOfTreatmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentName");
                final int _columnIndexOfTreatmentPlot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentPlot");
                final int _columnIndexOfPoligonSeqNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poligonSeqNumber");
                final int _columnIndexOfPoligonCornerSeqNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poligonCornerSeqNumber");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfIsOutter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutter");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<TreatmentMapCoordinatesEntity> _result = new ArrayList<TreatmentMapCoordinatesEntity>();
                while (_stmt.step()) {
                    final TreatmentMapCoordinatesEntity _item;
                    final int _tmpTempId;
                    _tmpTempId = (int) (_stmt.getLong(_columnIndexOfTempId));
                    final int _tmpTreatmentId;
                    _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
                    final String _tmpTreatmentName;
                    if (_stmt.isNull(_columnIndexOfTreatmentName)) {
                        _tmpTreatmentName = null;
                    } else {
                        _tmpTreatmentName = _stmt.getText(_columnIndexOfTreatmentName);
                    }
                    final int _tmpTreatmentPlot;
                    _tmpTreatmentPlot = (int) (_stmt.getLong(_columnIndexOfTreatmentPlot));
                    final int _tmpPoligonSeqNumber;
                    _tmpPoligonSeqNumber = (int) (_stmt.getLong(_columnIndexOfPoligonSeqNumber));
                    final int _tmpPoligonCornerSeqNumber;
                    _tmpPoligonCornerSeqNumber = (int) (_stmt.getLong(_columnIndexOfPoligonCornerSeqNumber));
                    final double _tmpLatitude;
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    final int _tmpIsOutter;
                    // isOutter is passed on as the raw stored integer, not converted to a boolean,
                    // so callers see exactly the number that was written.
                    _tmpIsOutter = (int) (_stmt.getLong(_columnIndexOfIsOutter));
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new TreatmentMapCoordinatesEntity(_tmpTempId,_tmpTreatmentId,_tmpTreatmentName,_tmpTreatmentPlot,_tmpPoligonSeqNumber,_tmpPoligonCornerSeqNumber,_tmpLatitude,_tmpLongitude,_tmpIsOutter,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all TreatmentGroupDropdownEntity rows for the user each time that table changes.
     */
    @Override
    public Flow<List<TreatmentGroupDropdownEntity>> getAllTreatmentGroupDropdownEntity(
            final int userId) {
        final String __sql = "SELECT * FROM TreatmentGroupDropdownEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"TreatmentGroupDropdownEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTreatmentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupId");
                final int _columnIndexOfTreatmentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentGroupName");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<TreatmentGroupDropdownEntity> _result = new ArrayList<TreatmentGroupDropdownEntity>();
                while (_stmt.step()) {
                    final TreatmentGroupDropdownEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpTreatmentGroupId;
                    _tmpTreatmentGroupId = (int) (_stmt.getLong(_columnIndexOfTreatmentGroupId));
                    final String _tmpTreatmentGroupName;
                    if (_stmt.isNull(_columnIndexOfTreatmentGroupName)) {
                        _tmpTreatmentGroupName = null;
                    } else {
                        _tmpTreatmentGroupName = _stmt.getText(_columnIndexOfTreatmentGroupName);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new TreatmentGroupDropdownEntity(_tmpId,_tmpTreatmentGroupId,_tmpTreatmentGroupName,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all AllAvailableTrailersEntity rows for the user each time that table changes. Name
     * and plate may be null.
     */
    @Override
    public Flow<List<AllAvailableTrailersEntity>> getAllAllAvailableTrailersEntity(final int userId) {
        final String __sql = "SELECT * FROM AllAvailableTrailersEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"AllAvailableTrailersEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTrailerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerId");
                final int _columnIndexOfTrailerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerName");
                final int _columnIndexOfTrailerPlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailerPlate");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<AllAvailableTrailersEntity> _result = new ArrayList<AllAvailableTrailersEntity>();
                while (_stmt.step()) {
                    final AllAvailableTrailersEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpTrailerId;
                    _tmpTrailerId = (int) (_stmt.getLong(_columnIndexOfTrailerId));
                    final String _tmpTrailerName;
                    if (_stmt.isNull(_columnIndexOfTrailerName)) {
                        _tmpTrailerName = null;
                    } else {
                        _tmpTrailerName = _stmt.getText(_columnIndexOfTrailerName);
                    }
                    final String _tmpTrailerPlate;
                    if (_stmt.isNull(_columnIndexOfTrailerPlate)) {
                        _tmpTrailerPlate = null;
                    } else {
                        _tmpTrailerPlate = _stmt.getText(_columnIndexOfTrailerPlate);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new AllAvailableTrailersEntity(_tmpId,_tmpTrailerId,_tmpTrailerName,_tmpTrailerPlate,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all AllAvailableVehiclesEntity rows for the user each time that table changes. Name
     * and plate may be null.
     */
    @Override
    public Flow<List<AllAvailableVehiclesEntity>> getAllAllAvailableVehiclesEntity(final int userId) {
        final String __sql = "SELECT * FROM AllAvailableVehiclesEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"AllAvailableVehiclesEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfVehicleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleId");
                final int _columnIndexOfVehicleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicleName");
                final int _columnIndexOfVehiclePlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehiclePlate");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<AllAvailableVehiclesEntity> _result = new ArrayList<AllAvailableVehiclesEntity>();
                while (_stmt.step()) {
                    final AllAvailableVehiclesEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpVehicleId;
                    _tmpVehicleId = (int) (_stmt.getLong(_columnIndexOfVehicleId));
                    final String _tmpVehicleName;
                    if (_stmt.isNull(_columnIndexOfVehicleName)) {
                        _tmpVehicleName = null;
                    } else {
                        _tmpVehicleName = _stmt.getText(_columnIndexOfVehicleName);
                    }
                    final String _tmpVehiclePlate;
                    if (_stmt.isNull(_columnIndexOfVehiclePlate)) {
                        _tmpVehiclePlate = null;
                    } else {
                        _tmpVehiclePlate = _stmt.getText(_columnIndexOfVehiclePlate);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new AllAvailableVehiclesEntity(_tmpId,_tmpVehicleId,_tmpVehicleName,_tmpVehiclePlate,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all ChemicalInfoEntity rows for the user each time that table changes. Only id,
     * treatmentId and userId are read as numbers, and every other column may be null.
     */
    @Override
    public Flow<List<ChemicalInfoEntity>> getAllChemicalInfoEntity(final int userId) {
        final String __sql = "SELECT * FROM ChemicalInfoEntity WHERE userId = ?";
        return FlowUtil.createFlow(__db, false, new String[] {"ChemicalInfoEntity"}, (__connection) -> {
            final SQLiteStatement _stmt = __connection.prepare(__sql);
            int _argIndex = 1;
            try {
                _stmt.bindLong(_argIndex, userId);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfChapDosis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapDosis");
                final int _columnIndexOfChapSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapSolution");
                final int _columnIndexOfChFormObjective = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chFormObjective");
                final int _columnIndexOfSplName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splName");
                final int _columnIndexOfTreatmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "treatmentId");
                final int _columnIndexOfUomDosis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uomDosis");
                final int _columnIndexOfUomSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uomSolution");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                final List<ChemicalInfoEntity> _result = new ArrayList<ChemicalInfoEntity>();
                while (_stmt.step()) {
                    final ChemicalInfoEntity _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final String _tmpChapDosis;
                    if (_stmt.isNull(_columnIndexOfChapDosis)) {
                        _tmpChapDosis = null;
                    } else {
                        _tmpChapDosis = _stmt.getText(_columnIndexOfChapDosis);
                    }
                    final String _tmpChapSolution;
                    if (_stmt.isNull(_columnIndexOfChapSolution)) {
                        _tmpChapSolution = null;
                    } else {
                        _tmpChapSolution = _stmt.getText(_columnIndexOfChapSolution);
                    }
                    final String _tmpChFormObjective;
                    if (_stmt.isNull(_columnIndexOfChFormObjective)) {
                        _tmpChFormObjective = null;
                    } else {
                        _tmpChFormObjective = _stmt.getText(_columnIndexOfChFormObjective);
                    }
                    final String _tmpSplName;
                    if (_stmt.isNull(_columnIndexOfSplName)) {
                        _tmpSplName = null;
                    } else {
                        _tmpSplName = _stmt.getText(_columnIndexOfSplName);
                    }
                    final int _tmpTreatmentId;
                    _tmpTreatmentId = (int) (_stmt.getLong(_columnIndexOfTreatmentId));
                    final String _tmpUomDosis;
                    if (_stmt.isNull(_columnIndexOfUomDosis)) {
                        _tmpUomDosis = null;
                    } else {
                        _tmpUomDosis = _stmt.getText(_columnIndexOfUomDosis);
                    }
                    final String _tmpUomSolution;
                    if (_stmt.isNull(_columnIndexOfUomSolution)) {
                        _tmpUomSolution = null;
                    } else {
                        _tmpUomSolution = _stmt.getText(_columnIndexOfUomSolution);
                    }
                    final int _tmpUserId;
                    _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                    _item = new ChemicalInfoEntity(_tmpId,_tmpChapDosis,_tmpChapSolution,_tmpChFormObjective,_tmpSplName,_tmpTreatmentId,_tmpUomDosis,_tmpUomSolution,_tmpUserId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
